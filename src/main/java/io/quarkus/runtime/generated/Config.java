package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Builds the two configuration phases. The static-init config has to be created first: the
 * runtime customizer takes the build-time mapping instances from the installed config.
 */
public final class Config {
    private Config() {
    }

    public static SmallRyeConfig createStaticInitConfig() {
        // quarkus-core's builder adds the default sources and maps the quarkus.* names onto
        // SmallRye's before the customizer's defaults, converters and mappings apply.
        return install(new StaticInitConfigBuilder(), new StaticInitConfigCustomizer());
    }

    /**
     * Call this only after createStaticInitConfig. Its customizer reuses the build-time mapping
     * instances from the config installed by that call.
     */
    public static SmallRyeConfig createRunTimeConfig() {
        return install(new RuntimeConfigBuilder(), new RunTimeConfigCustomizer());
    }

    /**
     * Every call installs its result as the current config, replacing the previously installed
     * one.
     */
    private static SmallRyeConfig install(SmallRyeConfigBuilderCustomizer... customizers) {
        SmallRyeConfig config = new SmallRyeConfigBuilder().withCustomizers(customizers).build();
        // The runtime customizer reads the build-time mappings from the config installed here, so
        // this has to happen before the runtime phase is built.
        QuarkusConfigFactory.setConfig(config);
        return config;
    }
}
