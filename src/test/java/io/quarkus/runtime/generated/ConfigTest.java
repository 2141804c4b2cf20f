/*
 * Tests build both configuration phases end to end. A test writes an application.properties file
 * into a temporary directory, names it in quarkus.config.locations through a system property, and
 * then builds the static-init config and, where needed, the runtime config. System properties are
 * shared by the whole JVM, so the after-each hook clears the three that the tests set. Without
 * that, a later test would see a stale location, profile or log level. Runtime configs are always
 * built after a static-init config, because the runtime customizer reads the installed one.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.picocli.runtime.PicocliConfiguration;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.ConfigValidationException;
import io.smallrye.config.SmallRyeConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    /**
     * JUnit gives each test its own temporary directory, so properties files never carry over
     * between tests.
     */
    @TempDir
    Path dir;

    @AfterEach
    void clearProperties() {
        System.clearProperty("quarkus.config.locations");
        System.clearProperty("quarkus.profile");
        System.clearProperty("quarkus.log.level");
    }

    /** Writes the properties file and names it in quarkus.config.locations. */
    private void locations(String... lines) throws IOException {
        // Files.write with a list writes one line per string and creates or truncates the file;
        // the file URI is the form passed to quarkus.config.locations.
        Path file = Files.write(dir.resolve("application.properties"), List.of(lines));
        System.setProperty("quarkus.config.locations", file.toUri().toString());
    }

    @Test
    void staticInitResolvesDefaultsConvertersAndLocations() throws IOException {
        // No location is set yet, so only defaults apply: WARN as the log level, the banner
        // disabled, and prod as the profile because quarkus.profile is unset.
        SmallRyeConfig bare = Config.createStaticInitConfig();
        assertEquals("WARN", bare.getRawValue("quarkus.log.level"));
        assertFalse(bare.getValue("quarkus.banner.enabled", Boolean.class));
        assertEquals(List.of("prod"), bare.getProfiles());
        // These are the registered converters: "5s" becomes 5 seconds, and "10M" becomes 10 × 1024
        // × 1024 = 10485760 bytes.
        assertEquals(Duration.ofSeconds(5), bare.getConverter(Duration.class).orElseThrow().convert("5s"));
        assertEquals(10485760L, bare.getConverter(MemorySize.class).orElseThrow().convert("10M").asLongValue());

        // A second build after the location is set picks up the file, so each call builds a new
        // config instead of returning the first one.
        locations("quarkus.application.name=greeter");
        SmallRyeConfig config = Config.createStaticInitConfig();
        assertEquals("greeter", config.getConfigMapping(ApplicationConfig.class).name().orElseThrow());
    }

    @Test
    void runTimeServesRuntimeMappingsAndHandsOnBuildTimeInstances() throws IOException {
        locations("quarkus.picocli.top-command=Greet", "quarkus.thread-pool.core-threads=3");
        SmallRyeConfig staticInit = Config.createStaticInitConfig();
        SmallRyeConfig runTime = Config.createRunTimeConfig();

        LogRuntimeConfig log = runTime.getConfigMapping(LogRuntimeConfig.class);
        assertEquals("WARN", log.level().getName());
        // The file sets no log filters, so these three keys come from defaults alone, and
        // comparing whole key sets rules out any extra filter.
        assertEquals(Set.of("io.netty.util.internal.PlatformDependent0",
                "io.netty.resolver.dns.DnsServerAddressStreamProviders", "org.jboss.threads"), log.filters().keySet());
        assertFalse(runTime.getConfigMapping(BannerRuntimeConfig.class).enabled());
        assertEquals("Greet", runTime.getConfigMapping(PicocliConfiguration.class).topCommand().orElseThrow());
        assertEquals(3, runTime.getConfigMapping(ThreadPoolConfig.class).coreThreads());

        for (Class<?> type : List.of(ApplicationConfig.class, LocalesBuildTimeConfig.class, QuteConfig.class,
                JacksonBuildTimeConfig.class, LiveReloadConfig.class, LogBuildTimeConfig.class)) {
            // assertSame checks identity, so the runtime config must return the very mapping
            // objects that static init created, not copies built from the same values.
            assertSame(staticInit.getConfigMapping(type), runTime.getConfigMapping(type), type.getName());
        }
    }

    @Test
    void profileEntryWinsOverDefault() throws IOException {
        locations("%dev.quarkus.banner.enabled=true");
        // The %dev. entry applies only under the dev profile, so selecting dev makes it override
        // the default false for the banner.
        System.setProperty("quarkus.profile", "dev");
        assertEquals(List.of("dev"), Config.createStaticInitConfig().getProfiles());
        assertTrue(Config.createRunTimeConfig().getConfigMapping(BannerRuntimeConfig.class).enabled());
    }

    @Test
    void invalidLogLevelFailsRunTime() {
        System.setProperty("quarkus.log.level", "NOPE");
        // Static init must succeed despite the bad value; the invalid level is only rejected when
        // the runtime mappings are validated, and the message has to name the property.
        Config.createStaticInitConfig();
        ConfigValidationException error = assertThrows(ConfigValidationException.class, Config::createRunTimeConfig);
        assertTrue(error.getMessage().contains("quarkus.log.level"), error.getMessage());
    }
}
