package stubhost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part: stands in for the phone's dex files. ARouter finds its route classes by
 * listing the APK's dex with dalvik.system.DexFile (new DexFile(sourceDir).entries()), whose
 * natives do nothing under Robolectric. Every DexFile here answers the classes of the package
 * com.alibaba.android.arouter.routes found on the classpath (directories and jars), which are the
 * app's hand-written routes and arouter-api's own. Registered in robolectric.properties.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
public class ShadowDexFile {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * The cookie is ignored, so every dex answers the same route classes, where the real native
     * lists only the classes of that one dex.
     */
    @Implementation
    protected static String[] getClassNameList(Object cookie) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    addClassName(names, ROUTES + "/" + file.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(ROUTES + "/") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
                            addClassName(names, entry);
                        }
                    }
                }
            }
        }
        return names.toArray(new String[0]);
    }

    private static void addClassName(TreeSet<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
