// Stand-in for a provided in-app messaging config.
package app.provider;

public class ProviderConfig {
}
