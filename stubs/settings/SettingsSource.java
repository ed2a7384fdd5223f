// Stand-in for Crashlytics' settings source.
package settings;

public interface SettingsSource {
    Object settings() throws Exception;
}
