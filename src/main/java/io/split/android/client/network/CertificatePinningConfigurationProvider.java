package io.split.android.client.network;

import com.google.gson.reflect.TypeToken;

import io.split.android.client.utils.Json;
import io.split.android.client.utils.logger.Logger;

import java.util.Map;
import java.util.Set;

public abstract class CertificatePinningConfigurationProvider {
    /**
     * Builds a configuration from the key-to-set map that Json.fromJson yields for the string. Returns null when
     * that map is null or empty, or when any step throws.
     */
    public static CertificatePinningConfiguration getCertificatePinningConfiguration(String certificatesPinningConfigurationString) {
        try {
            Map<String, Set<CertificatePin>> certificatesPinningConfiguration = Json.fromJson(certificatesPinningConfigurationString, new TypeToken<Map<String, Set<CertificatePin>>>() {}.getType());

            if (certificatesPinningConfiguration != null && !certificatesPinningConfiguration.isEmpty()) {
                CertificatePinningConfiguration.Builder builder = CertificatePinningConfiguration.builder();
                for (Map.Entry<String, Set<CertificatePin>> entry : certificatesPinningConfiguration.entrySet()) {
                    builder.addPins(entry.getKey(), entry.getValue());
                }
                return builder.build();
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so callers get null rather than an exception.
            Logger.e("Error parsing certificate pinning configuration for background sync worker", e.getLocalizedMessage());
        }
        return null;
    }
}
