/*
 * Turns Android library archives into plain class-path content for a build. main walks its
 * arguments in pairs, and for each AAR, taken in name order, unpack copies the entries of its
 * bytecode jars into the output folder through unzip and writes an R.java source from its R.txt
 * through rClass; compile then builds all of one pair's R sources into that same folder. Resource
 * ids come from id, whose three static maps live for the whole run, so ids stay distinct across
 * every AAR and every argument pair, and one type and name always map to one id.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Build step: Maven puts no AAR on a class path and AARs ship no R classes. For each pair of
 * arguments (a folder of AARs, a class output folder) this unzips each AAR's classes.jar and
 * libs/*.jar into the output folder, then writes an R class for the package in the AAR's manifest
 * from its R.txt, with ids unique across all AARs as a merged app has them, and compiles it there.
 */
public class UnpackAars {
    /**
     * Takes the first package attribute found in the manifest text, read as plain text with no XML
     * parsing; group 1 is the value between the quotes.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Type name to its index, numbered from 1 in first-seen order; the index fills bits 16 to 23
     * of every id of that type.
     */
    private static final Map<String, Integer> TYPES = new LinkedHashMap<>();
    /**
     * Per type, how many ids it has handed out so far; the next count becomes the low 16 bits of
     * the next id.
     */
    private static final Map<String, Integer> COUNTS = new LinkedHashMap<>();
    /**
     * Key "type/name" to its id, so a name met again, in another AAR or through a styleable,
     * reuses its id instead of taking a new one.
     */
    private static final Map<String, Integer> IDS = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        // Arguments come as (AAR folder, output folder) pairs; a trailing argument without a
        // partner is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            Path aars = Path.of(args[i]);
            Path out = Path.of(args[i + 1]);
            // R sources go beside the output folder, not inside it: out "target/classes" gives
            // "target/classes-aar-r", so only the compiled classes land in out.
            Path sources = out.resolveSibling(out.getFileName() + "-aar-r");
            List<String> rFiles = new ArrayList<>();
            try (Stream<Path> files = Files.list(aars)) {
                // Files.list gives no set order, so sorting fixes the order in which AARs take ids
                // and the same folder yields the same ids on every run.
                for (Path aar : files.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                    String rFile = unpack(aar, out, sources);
                    if (rFile != null) rFiles.add(rFile);
                }
            }
            // A pair whose AARs yield no R source never starts the compiler.
            if (!rFiles.isEmpty()) compile(rFiles, out);
        }
    }

    /**
     * Returns the path of the written R.java, or null when the AAR has no manifest, no or a blank
     * R.txt, or no package attribute; its jars are unpacked in every case.
     */
    private static String unpack(Path aar, Path out, Path sources) throws IOException {
        String manifest = null;
        String rTxt = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().toList()) {
                String name = entry.getName();
                // classes.jar and every jar under libs/ land in the same folder with replacement,
                // so a path found in several jars ends up with the content of whichever came last.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        unzip(in, out);
                    }
                } else if (name.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                } else if (name.equals("R.txt")) {
                    rTxt = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        if (manifest == null || rTxt == null || rTxt.isBlank()) return null;
        Matcher m = PACKAGE.matcher(manifest);
        if (!m.find()) return null;
        String pkg = m.group(1);
        // Package dots become folders: "com.example.lib" writes com/example/lib/R.java under
        // sources.
        Path file = sources.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, rClass(pkg, rTxt));
        return file.toString();
    }

    private static void unzip(InputStream in, Path out) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        // Files.copy reads the ZipInputStream only to the end of the current entry, so each pass
        // copies exactly one file.
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            Path target = out.resolve(entry.getName()).normalize();
            // Entries whose normalized path leaves out, such as "../x", are skipped, as are
            // directory entries; folders come from createDirectories on each file's parent
            // instead.
            if (!target.startsWith(out) || entry.isDirectory()) continue;
            Files.createDirectories(target.getParent());
            Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static int id(String type, String name) {
        int typeIndex = TYPES.computeIfAbsent(type, t -> TYPES.size() + 1);
        // computeIfAbsent runs the lambda only for a new key, so merge bumps the count only then.
        // Example: the first type seen gets index 1 and its first name count 1, giving 0x7f010001;
        // its next new name gives 0x7f010002, and a second type starts at 0x7f020001.
        return IDS.computeIfAbsent(type + "/" + name,
                key -> 0x7f000000 | typeIndex << 16 | COUNTS.merge(type, 1, Integer::sum));
    }

    /** Lines read "int TYPE NAME VALUE" or "int[] styleable NAME { V, ... }". */
    private static String rClass(String pkg, String rTxt) {
        Map<String, StringBuilder> types = new LinkedHashMap<>();
        Map<String, String[]> arrays = new LinkedHashMap<>();
        // Splitting into at most four fields keeps an array body with spaces whole in p[3]; lines
        // with fewer than four fields are dropped.
        List<String[]> lines = rTxt.lines().map(l -> l.trim().split("\\s+", 4)).filter(p -> p.length == 4).toList();
        for (String[] p : lines) {
            // Arrays are gathered in a first pass so that an index line finds its array wherever
            // the array line sits in R.txt.
            if (p[0].equals("int[]")) {
                // "{ 1, 2 }" becomes "1,2"; an empty body gives a zero-length array, since
                // splitting "" would give one empty element.
                String body = p[3].replaceAll("[{}\\s]", "");
                arrays.put(p[2], body.isEmpty() ? new String[0] : body.split(","));
            }
        }
        for (String[] p : lines) {
            // The builder is made before int[] lines are skipped, so a type that only has arrays
            // still gets its nested class.
            StringBuilder type = types.computeIfAbsent(p[1], t -> new StringBuilder());
            if (p[0].equals("int[]")) continue;
            String value = p[3];
            // Every plain int gets a fresh id from id in place of its R.txt value; styleable index
            // lines keep their index as value.
            if (!p[1].equals("styleable")) {
                value = "0x" + Integer.toHexString(id(p[1], p[2]));
            } else {
                // Index line ARRAY_ATTR INDEX: the element at INDEX of the longest matching ARRAY is attr ATTR.
                String array = arrays.keySet().stream().filter(a -> p[2].startsWith(a + "_"))
                        .max((a, b) -> a.length() - b.length()).orElse(null);
                // Example: with arrays Foo and Foo_Bar, the line "Foo_Bar_baz 2" picks Foo_Bar
                // rather than Foo, so attr is "baz" and element 2 of Foo_Bar takes the id of
                // attr/baz.
                int index = Integer.parseInt(value);
                String attr = array == null ? null : p[2].substring(array.length() + 1);
                // Attrs named android_ and indexes past the array's end leave the element's R.txt
                // value in place.
                if (attr != null && !attr.startsWith("android_") && index < arrays.get(array).length) {
                    arrays.get(array)[index] = "0x" + Integer.toHexString(id("attr", attr));
                }
            }
            type.append("    public static int ").append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
            java.append("  public static final class ").append(type.getKey()).append(" {\n").append(type.getValue());
            // Arrays, whose elements the second pass has rewritten, are written only inside the
            // styleable class, after its index fields.
            if (type.getKey().equals("styleable")) {
                arrays.forEach((name, values) -> java.append("    public static int[] ").append(name)
                        .append(" = { ").append(String.join(", ", values)).append(" };\n"));
            }
            java.append("  }\n");
        }
        return java.append("}\n").toString();
    }

    private static void compile(List<String> files, Path out) {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> args = new ArrayList<>(List.of("-nowarn", "-d", out.toString()));
        args.addAll(files);
        // With null streams javac reports to the standard streams; a non-zero exit fails the whole
        // build step.
        if (javac.run(null, null, null, args.toArray(new String[0])) != 0) {
            throw new IllegalStateException("R classes did not compile");
        }
    }
}
