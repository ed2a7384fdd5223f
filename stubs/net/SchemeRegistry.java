// Stand-in for HttpClient's SchemeRegistry, which a callback only holds.
package net;

public class SchemeRegistry {}
