/*
 * Reports the current target platform as a fixed string, so every caller gets the same loader
 * name.
 */
package architectury_inject_automuteonafk263_common_25eb91092833428390b9de09bed0c113_86aa1ed6c6fedf1d69a293456d54b45c006e0ce89776c74761bc9e23b3271d6dautomuteonafkcommon263110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
