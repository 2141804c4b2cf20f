// Runs both configuration phases and prints what they resolved; see the README for the command.
import io.quarkus.picocli.runtime.PicocliConfiguration;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

public class PrintConfig {
    public static void main(String[] args) {
        // Static init has to be built first, because the runtime customizer takes the build-time
        // mapping instances from whichever config is installed.
        SmallRyeConfig staticInit = Config.createStaticInitConfig();
        System.out.println("profiles: " + staticInit.getProfiles());
        // orElse prints a placeholder when no application name is configured, so an unset property
        // never throws here.
        System.out.println("quarkus.application.name: "
                + staticInit.getConfigMapping(ApplicationConfig.class).name().orElse("(none)"));
        // This installs a second config through QuarkusConfigFactory.setConfig, in place of the
        // static-init one installed above.
        SmallRyeConfig runTime = Config.createRunTimeConfig();
        System.out.println("quarkus.log.level: " + runTime.getConfigMapping(LogRuntimeConfig.class).level());
        System.out.println("quarkus.banner.enabled: " + runTime.getConfigMapping(BannerRuntimeConfig.class).enabled());
        System.out.println("quarkus.picocli.top-command: "
                + runTime.getConfigMapping(PicocliConfiguration.class).topCommand().orElse("(none)"));
    }
}
