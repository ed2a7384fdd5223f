// Stand-in for Crashlytics' breadcrumb source.
package breadcrumbs;

public interface BreadcrumbProvider {
    void registerAnalyticsReceiver(crash.BreadcrumbReceiver receiver);
}
