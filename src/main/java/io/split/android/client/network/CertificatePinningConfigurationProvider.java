package io.split.android.client.network;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Set;

public abstract class CertificatePinningConfigurationProvider {
    /**
     * Builds a j_2 from the key-to-set map that f_2.b yields for the string. Returns null when
     * that map is null or empty, or when any step throws.
     */
    public static j_2 a(String certificatesPinningConfigurationString) {
        try {
            Map<String, Set<CertificatePin>> certificatesPinningConfiguration = (Map<String, Set<CertificatePin>>) io.split.android.client.utils.f_2.b(certificatesPinningConfigurationString, new TypeToken<Map<String, Set<CertificatePin>>>() {}.getType());

            if (certificatesPinningConfiguration != null && !certificatesPinningConfiguration.isEmpty()) {
                j_2.b_2 builder = j_2.a();
                for (Map.Entry<String, Set<CertificatePin>> entry : certificatesPinningConfiguration.entrySet()) {
                    builder.c(entry.getKey(), (Set) entry.getValue());
                }
                return builder.d();
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so callers get null rather than an exception.
            ht.c_2.e("Error parsing certificate pinning configuration for background sync worker", e.getLocalizedMessage());
        }
        return null;
    }

    /** The SDK's own SplitWorker, which this class replaces on the class path, calls the parser by this name. */
    public static CertificatePinningConfiguration getCertificatePinningConfiguration(String configurationString) {
        j_2 configuration = a(configurationString);
        return configuration == null ? null : configuration.configuration();
    }
}
