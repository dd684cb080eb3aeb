import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build helper for a plain-Maven Android (support library era) build, run by android-prep.sh.
 *
 * java -cp asm.jar:asm-commons.jar AarPrep.java aars CLASSES_DIR RES_DIR a.aar:b.aar:... [--relocate x.aar y.jar ...]
 *   - the .class files of each aar's classes.jar (and libs/*.jar) go to CLASSES_DIR (target/classes, so they are
 *     on kotlinc's, javac's and Surefire's classpath);
 *   - each aar's res/, AndroidManifest.xml and R.txt go to RES_DIR/NNN-name/ (NNN = Maven order) for aapt;
 *   - inputs after --relocate (androidx 2.0.0 = android.arch 1.1.1, which Maven Central does not serve) are
 *     package-renamed androidx.lifecycle -> android.arch.lifecycle, androidx.arch.core -> android.arch.core,
 *     androidx.annotation -> android.support.annotation, with android.arch 1.1.1's Observer<T> parameters.
 *
 * java -cp asm.jar:asm-commons.jar AarPrep.java unshade IN.jar OUT.jar
 *   - the kotlin-android-extensions compiler plugin on Maven Central is built for kotlin-compiler-embeddable
 *     (org.jetbrains.kotlin.com.intellij.*); kotlin-maven-plugin runs kotlin-compiler (com.intellij.*).
 */
public class AarPrep {
    /**
     * Prefix pairs (from, to) in internal-name form, set by main before any class is read. The
     * first rule that matches wins.
     */
    static String[][] rules;

    /**
     * Tries each rule in slash form, then in dot form, so "androidx/lifecycle/LiveData" becomes
     * "android/arch/lifecycle/LiveData" and "androidx.lifecycle.LiveData" becomes
     * "android.arch.lifecycle.LiveData". Other strings are returned unchanged.
     */
    static String relocate(String s) {
        for (String[] r : rules) {
            if (s.startsWith(r[0])) return r[1] + s.substring(r[0].length());
            String from = r[0].replace('/', '.');
            if (s.startsWith(from)) return r[1].replace('/', '.') + s.substring(from.length());
        }
        return s;
    }

    static final Remapper REMAPPER = new Remapper() {
        @Override public String map(String internalName) { return relocate(internalName); }
        // androidx 2.0.0 widened Observer<T> to Observer<? super T> in LiveData/MediatorLiveData; android.arch 1.1.1,
        // which the app's code overrides, declares Observer<T>
        @Override public String mapSignature(String signature, boolean typeSignature) {
            String mapped = super.mapSignature(signature, typeSignature);
            // In a generic signature "-" marks "? super", so this turns Observer<? super T> back
            // into Observer<T>.
            return mapped == null ? null : mapped.replace("Landroid/arch/lifecycle/Observer<-", "Landroid/arch/lifecycle/Observer<");
        }
        // String constants are relocated too, so class names held in strings follow the rename.
        // Only strings starting with a rule prefix change.
        @Override public Object mapValue(Object value) {
            return value instanceof String ? relocate((String) value) : super.mapValue(value);
        }
    };

    static byte[] remap(byte[] classFile) {
        // Flag 0 keeps the frames and max values as read. Renaming leaves them valid, and
        // computing frames would need the referenced classes to be loadable.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(classFile).accept(new ClassRemapper(writer, REMAPPER), 0);
        return writer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args[0].equals("unshade")) {
            rules = new String[][] {{"org/jetbrains/kotlin/com/intellij/", "com/intellij/"}};
            unshade(Paths.get(args[1]), Paths.get(args[2]));
            return;
        }
        rules = new String[][] {
            {"androidx/lifecycle/", "android/arch/lifecycle/"},
            {"androidx/arch/core/", "android/arch/core/"},
            {"androidx/annotation/", "android/support/annotation/"},
        };
        Path classes = Paths.get(args[1]), res = Paths.get(args[2]);
        int n = 0, count = 0;
        // Empty entries, such as those left by a trailing separator, are skipped.
        for (String aar : args[3].split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            String name = Paths.get(aar).getFileName().toString().replaceFirst("\\.aar$", "");
            // n gives each aar a folder in argument order: the third "x.aar" goes to
            // RES_DIR/002-x. All classes share one directory, so a later aar's class file
            // overwrites an earlier one of the same name.
            count += extract(Files.newInputStream(Paths.get(aar)), true, classes,
                    res.resolve(String.format("%03d-%s", n++, name)), false);
        }
        // Every argument from index 4 on except the "--relocate" marker is relocated. res is null,
        // so these inputs add no resources.
        for (int i = 4; i < args.length; i++) {
            if (!args[i].equals("--relocate")) {
                count += extract(Files.newInputStream(Paths.get(args[i])), args[i].endsWith(".aar"), classes, null, true);
            }
        }
        System.out.println("AarPrep: " + n + " aars, " + count + " classes -> " + classes);
    }

    static int extract(InputStream in, boolean isAar, Path classes, Path res, boolean remap) throws IOException {
        int count = 0;
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (isAar) {
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        // A nested jar is read fully into memory and walked as a plain jar.
                        count += extract(new ByteArrayInputStream(zip.readAllBytes()), false, classes, null, remap);
                    } else if (res != null && (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt"))) {
                        write(res.resolve(name), zip.readAllBytes());
                    }
                    // All other aar entries are dropped.
                    continue;
                }
                // META-INF is skipped, including any class copies under META-INF/versions/.
                if (!name.endsWith(".class") || name.startsWith("META-INF/")) continue;
                byte[] bytes = zip.readAllBytes();
                if (remap) {
                    bytes = remap(bytes);
                    // The file path gets the same rename as the class, so
                    // androidx/lifecycle/LiveData.class is written to
                    // android/arch/lifecycle/LiveData.class.
                    name = relocate(name.substring(0, name.length() - ".class".length())) + ".class";
                }
                write(classes.resolve(name), bytes);
                count++;
            }
        }
        return count;
    }

    static void unshade(Path in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                byte[] bytes = zip.readAllBytes();
                // Every entry is copied, directories and resources included, but only .class files
                // are rewritten. The new entries keep only their names.
                if (e.getName().endsWith(".class")) bytes = remap(bytes);
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(bytes);
                zout.closeEntry();
            }
        }
    }

    /**
     * Creates missing parent folders and overwrites any existing file.
     */
    static void write(Path target, byte[] bytes) throws IOException {
        Files.createDirectories(target.getParent());
        Files.write(target, bytes);
    }
}
