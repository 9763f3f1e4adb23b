// Stand-in: the feature-flag SDK's CertificatePinningConfiguration (and its Builder as b_2) under the obfuscated
// names the decompiled files use; it hands on to the real class of io.split.client:android-client.
package io.split.android.client.network;

import java.util.Set;

public final class j_2 {
    private final CertificatePinningConfiguration configuration;

    private j_2(CertificatePinningConfiguration configuration) {
        this.configuration = configuration;
    }

    public static b_2 a() {
        return new b_2(CertificatePinningConfiguration.builder());
    }

    /** The real configuration, as the SDK's HTTP client takes it. */
    public CertificatePinningConfiguration configuration() {
        return configuration;
    }

    public static final class b_2 {
        private final CertificatePinningConfiguration.Builder builder;

        b_2(CertificatePinningConfiguration.Builder builder) {
            this.builder = builder;
        }

        public b_2 c(String host, Set<CertificatePin> pins) {
            builder.addPins(host, pins);
            return this;
        }

        public j_2 d() {
            return new j_2(builder.build());
        }
    }
}
