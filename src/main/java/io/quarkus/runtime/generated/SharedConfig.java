/*
 * Holds, as static fields, the converter and config-mapping objects shared by the run-time and
 * static-init customizers, so both register the same instances. It extends AbstractConfigBuilder
 * only to reach its static helpers and, being abstract, is never instantiated. Its statics are
 * created when a customizer first reads one of them. Each mapping is built from a type name and
 * the property prefix it reads. Every mapping type name, plus some nested group types, is passed
 * to ensureLoaded during class initialization.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings;

import org.eclipse.microprofile.config.spi.Converter;

public abstract class SharedConfig extends AbstractConfigBuilder {
    /**
     * One converter instance per target type; the customizers bind each one to its type by name
     * with priority 200.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();

    static Converter memorySizeConverter = new MemorySizeConverter();

    static Converter localeConverter = new LocaleConverter();

    static Converter levelConverter = new LevelConverter();

    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();

    static Converter charsetConverter = new CharsetConverter();

    static Converter inetAddressConverter = new InetAddressConverter();

    static Converter regexConverter = new RegexConverter();

    static Converter zoneIdConverter = new ZoneIdConverter();

    static Converter durationConverter = new DurationConverter();

    static Converter pathConverter = new PathConverter();

    /**
     * Unlike the other mappings, this one is built in its field initializer, which runs before the
     * static block below. Its matching ensureLoaded call is the block's first step.
     */
    static ConfigMappings.ConfigClass applicationConfig = configClass(
            "io.quarkus.runtime.ApplicationConfig", "quarkus.application");

    /**
     * This field and the mapping fields below stay null until the static block assigns them. Java
     * runs static initializers in source order and completes them before a customizer's field read
     * returns, so the customizers get the assigned values.
     */
    static ConfigMappings.ConfigClass shutdownConfig;

    static ConfigMappings.ConfigClass bannerRuntimeConfig;

    static ConfigMappings.ConfigClass configConfig;

    static ConfigMappings.ConfigClass picocliConfiguration;

    static ConfigMappings.ConfigClass threadPoolConfig;

    static ConfigMappings.ConfigClass initRuntimeConfig;

    static ConfigMappings.ConfigClass liveReloadConfig;

    static ConfigMappings.ConfigClass launchConfig;

    static ConfigMappings.ConfigClass localesBuildTimeConfig;

    static ConfigMappings.ConfigClass consoleRuntimeConfig;

    static ConfigMappings.ConfigClass quteRuntimeConfig;

    static ConfigMappings.ConfigClass quteConfig;

    static ConfigMappings.ConfigClass logRuntimeConfig;

    static ConfigMappings.ConfigClass jacksonBuildTimeConfig;

    static ConfigMappings.ConfigClass logBuildTimeConfig;

    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        // The pattern from here on is: configClass for a type, then ensureLoaded for that same
        // name, then ensureLoaded for any nested types listed with it.
        shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
        // Several mapping types share a prefix, so distinct types read properties from the same
        // namespace. The bare quarkus prefix is used by this one, InitRuntimeConfig and
        // LocalesBuildTimeConfig, and the qute and log prefixes each hold two.
        configConfig = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
        picocliConfiguration = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
        threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
        initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
        liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        launchConfig = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
        localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        consoleRuntimeConfig = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        quteRuntimeConfig = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
        quteConfig = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        // These two types get ensureLoaded but no mapping field, so neither customizer registers
        // them as mappings.
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
        logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        // Nested group types, named in binary form with $, are passed to ensureLoaded without a
        // mapping of their own.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
        logBuildTimeConfig = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        // This is the last step of initialization; once it returns, every mapping field above is
        // non-null.
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }
}
