// Replacement for the multidex installer, under its shortened name (outside code, not served
// here). b tells from the VM's version whether the VM loads secondary dex files itself; c records
// the APK as installed. A build made here has one class path and no secondary dex files to extract.
package b.p;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class e_2 {
    /** The APKs installed so far. */
    public static final Set<File> a = new HashSet<>();
    /** True when the VM (ART 2.1 or later) loads multidex itself. */
    public static final boolean b = loadsMultidex(System.getProperty("java.vm.version"));

    /**
     * Only records the APK, unlike the multidex library, which also extracts the secondary dex
     * files and adds them to the class loader.
     */
    public static void c(Context context, File sourceApk, File dataDir, String secondaryFolderName,
                         String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        synchronized (a) {
            a.add(sourceApk);
        }
    }

    private static boolean loadsMultidex(String vmVersion) {
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+).*").matcher(vmVersion == null ? "" : vmVersion);
        if (!matcher.matches()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }
}
