// Build step run by maven-antrun-plugin: expands the AARs' classes onto the class path and compiles the
// app's and the AARs' resources with Debian's aapt v1 into a resource package for Robolectric,
// writing the library R classes and keeping the ids of the committed R.java.
// Usage: java AndroidResources.java <base dir> <aar dir> <classes dir> <work dir> <android-all jar> [<test aar dir> <test classes dir>]
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Passed to every aapt package run with -I as the base framework, and dumped by
     * buildSidePackage to learn which android symbols it already defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * A library whose manifest declares this package gets no R class of its own, because the app's
     * R.java is committed and aapt's copy is deleted after packaging.
     */
    static final String APP_PACKAGE = "com.nortator.app";

    /**
     * All five leading paths are parsed even in test mode, so at least five arguments are always
     * required; with seven or more, only the test AARs are expanded and the method returns before
     * any resource work.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), aars = Paths.get(args[1]), classes = Paths.get(args[2]);
        Path work = Paths.get(args[3]), androidAll = Paths.get(args[4]);
        if (args.length > 6) {
            for (Path aar : list(Paths.get(args[5]))) expandClasses(aar, Paths.get(args[6]));
            return;
        }
        Path libs = work.resolve("libs"), gen = work.resolve("r");
        // Skips the whole resource step, including expanding AAR classes again, when resources.ap_
        // is newer than every file under src/main (of the Java sources only R.java counts), the
        // AAR directory and buildtools; the classes directory then keeps what an earlier run put
        // there.
        if (upToDate(work.resolve("resources.ap_"), base.resolve("src/main"), aars, base.resolve("buildtools"))) return;
        // Starting from an empty work directory keeps resources, R classes and symbol files of
        // AARs that are gone from taking part in this run.
        deleteTree(work);
        Files.createDirectories(libs);
        List<String[]> libraries = new ArrayList<>(); // {name, package}
        // AARs come in sorted file-name order, which fixes the -S order below and decides which
        // copy wins when two AARs hold a class at the same path.
        for (Path aar : list(aars)) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            expandClasses(aar, classes);
            String pkg = extractResources(aar, libs.resolve(name));
            // An AAR without a manifest package is left out: its resources are not given to aapt
            // and no R class is written for it, though its classes were already expanded.
            if (pkg != null) libraries.add(new String[]{name, pkg});
        }
        Path appRes = work.resolve("app-res");
        // Working on a copy lets rewriteRes and public_ids.xml change the app resources without
        // touching src/main/res.
        copyTree(base.resolve("src/main/res"), appRes);
        // Read first because writePublic pins these ids into the build and checkCommittedIds later
        // verifies that aapt kept them.
        Map<String, Map<String, String>> committed = readCommittedR(base.resolve("src/main/java/com/nortator/app/R.java"));
        writePublic(appRes, committed);
        rewriteRes(appRes);
        Path side = buildSidePackage(work, androidAll);

        // aapt v1 takes the first -S match, so the app's copy of a resource wins over a library's,
        // and --auto-add-overlay adds resources found only in library directories; -m with -J
        // writes R.java into package folders under r/, and --output-text-symbols writes the R.txt
        // read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", side.toString(),
                "-F", work.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", work.toString(), "-S", appRes.toString()));
        for (String[] lib : libraries) {
            Path res = libs.resolve(lib[0]).resolve("res");
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        Files.createDirectories(gen);
        run(cmd);
        // The app's R.java is committed under src/main/java, so aapt's copy is removed to keep one
        // class of that name.
        Files.deleteIfExists(gen.resolve("com/nortator/app/R.java"));

        // Keys are "type name" and values the whole R.txt line; "int attr colorAccent 0x7f010003"
        // is stored under "attr colorAccent", and a styleable array keeps its braces in the fourth
        // field because the split stops at four parts.
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            merged.put(p[1] + " " + p[2], line);
        }
        // Runs before any library R is written, so a shifted committed id stops the build before
        // those classes are produced.
        checkCommittedIds(committed, merged);
        for (String[] lib : libraries) {
            // Each library R lists only the symbols of its own R.txt, but writeR takes their
            // values from the merged table so they match the ids in resources.ap_.
            Path rtxt = libs.resolve(lib[0]).resolve("R.txt");
            if (!Files.exists(rtxt) || lib[1].equals(APP_PACKAGE)) continue;
            writeR(lib[1], Files.readAllLines(rtxt), merged, gen);
        }
    }

    /** Whether the output is newer than every input file (src/main/java only for R.java). */
    static boolean upToDate(Path output, Path... inputs) throws IOException {
        if (!Files.exists(output)) return false;
        long built = Files.getLastModifiedTime(output).toMillis();
        for (Path in : inputs) {
            try (Stream<Path> s = Files.walk(in)) {
                // Directories are walked too, so adding or removing a file counts through its
                // folder's time; any path containing /java/ is ignored unless it is an R.java.
                // Files.walk throws if an input path does not exist.
                if (s.filter(p -> !p.toString().contains("/java/") || p.endsWith("R.java"))
                        .anyMatch(p -> p.toFile().lastModified() > built)) return false;
            }
        }
        return true;
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory yields an empty list, and sorting by path makes the processing order
        // repeatable.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Unpacks classes.jar and any jar under libs/ inside the AAR straight into the classes
     * directory, replacing existing files, so a later AAR overwrites an earlier one at the same
     * path.
     */
    static void expandClasses(Path aar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.endsWith("module-info.class")) continue;
                            // META-INF entries are dropped except .kotlin_module files, which are
                            // kept.
                            if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) continue;
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            // Files.copy reads the nested stream only to the end of the current
                            // entry, so the next getNextEntry continues with the following file.
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Copies res/, R.txt and the manifest out of an AAR, rewritten for aapt v1; returns its package. */
    static String extractResources(Path aar, Path dir) throws IOException {
        // Stays null when the AAR has no manifest or the manifest has no package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // The first package="..." anywhere in the manifest text is taken; the XML is not
            // parsed.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) pkg = m.group(1);
        }
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
        return pkg;
    }

    /**
     * Only macros whose value contains no '<' are found; the trailing whitespace is swallowed so
     * removing a definition leaves no blank gap.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /**
     * Non-greedy with DOTALL, so each declare-styleable block is matched on its own even when it
     * spans lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches both self-closing attrs and attrs with a body such as enum or flag children; group 1
     * is the name.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>(.*?)</attr>)", Pattern.DOTALL);

    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path f : files) {
            String t = Files.readString(f);
            // Only the parent folder name decides, so qualified folders such as values-night count
            // as values.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                t = MACRO.matcher(t).replaceAll("");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Only dimens whose value ends in % become items; other dimens stay as they are.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                t = fixStyleables(t);
            } else {
                // In layouts and other non-values files every "@id/ reference becomes "@+id/, so
                // an id that is referenced but never declared gets created instead of failing.
                t = t.replaceAll("\"@id/", "\"@+id/");
            }
            texts.put(f, t);
        }
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String t = e.getValue();
            // An unknown macro is left as written because getOrDefault falls back to the whole
            // match; with macro m = @string/x, "@macro/m" becomes "@string/x".
            if (!macros.isEmpty() && t.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            Files.writeString(e.getKey(), t);
        }
    }

    /**
     * Keeps only the first attr of each name inside a declare-styleable block and reduces any
     * android: attr to a bare reference; two <attr name="size" .../> leave one, and <attr
     * name="android:text" format="string"/> becomes <attr name="android:text"/>. Text outside the
     * blocks is kept by appendTail.
     */
    static String fixStyleables(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // Reset for every block, so the same name may still appear in different blocks.
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(block);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), rep = a.group();
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            m.appendReplacement(sb, Matcher.quoteReplacement(nb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** A package named android declaring, at their real ids, the framework symbols newer than framework-res.apk. */
    static Path buildSidePackage(Path work, Path androidAll) throws Exception {
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
        // known holds "type/name" for each spec line of the framework dump, such as "attr/text".
        for (String line : runOutput(List.of("aapt", "dump", "resources", FRAMEWORK))) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        Path dir = work.resolve("side");
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder();
        // A null parent limits the loader to the android-all jar, so android.R comes from that jar
        // rather than this run's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color")) {
                java.lang.reflect.Field[] fields = loader.loadClass("android.R$" + type).getFields();
                Map<Integer, Long> typeIds = new HashMap<>();
                // Counts fields by the type byte of their id, (id >> 16) & 0xff, so 0x01010098
                // gives 0x01; the most common byte is taken as the type's own, and fields with any
                // other type byte are skipped.
                for (java.lang.reflect.Field f : fields) if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1L, Long::sum);
                int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (java.lang.reflect.Field f : fields) {
                    // Symbols framework-res.apk already has are skipped, so only the newer ones
                    // are declared.
                    if (f.getType() != int.class || known.contains(type + "/" + f.getName()) || ((f.getInt(null) >> 16) & 0xff) != typeId) continue;
                    String n = f.getName();
                    switch (type) {
                        case "attr": defs.append("<attr name=\"").append(n).append("\"/>\n"); break;
                        default: defs.append("<color name=\"").append(n).append("\">#ff000000</color>\n");
                    }
                    // Pins each declared symbol to the id read from android.R, written as eight
                    // hex digits.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, f.getInt(null)));
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), defs.append(pub).append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("side.apk");
        // -x makes aapt use extending, non-application resource ids, matching the framework ids
        // pinned above.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * A line with "class X {" other than R sets the current type, and later "int name = value"
     * lines are stored under it in file order; fields before the first inner class are ignored,
     * and int[] lines don't match because "int" must be followed by a space.
     */
    static Map<String, Map<String, String>> readCommittedR(Path r) throws IOException {
        Map<String, Map<String, String>> types = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|[0-9]+)");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            else if (f.find() && type != null) types.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), f.group(2));
        }
        return types;
    }

    /** values/public.xml pinning every id of the committed R.java (style names take their dotted form). */
    static void writePublic(Path res, Map<String, Map<String, String>> committed) throws IOException {
        Set<String> styles = new HashSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose folder name starts with values are scanned for style names.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<style name=\"([^\"]+)\"").matcher(Files.readString(f));
                while (m.find()) styles.add(m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Map<String, String>> t : committed.entrySet()) {
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                String name = e.getKey();
                if (t.getKey().equals("style"))
                    name = styles.stream().filter(s -> s.replace('.', '_').equals(e.getKey())).findFirst().orElse(name);
                // Each id is also declared as an item, so the public entry has a resource to pin
                // even when no layout creates it.
                if (t.getKey().equals("id")) sb.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
                sb.append("<public type=\"").append(t.getKey()).append("\" name=\"").append(name)
                        .append("\" id=\"").append(e.getValue()).append("\"/>\n");
            }
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public_ids.xml"), sb.append("</resources>\n").toString());
    }

    static void checkCommittedIds(Map<String, Map<String, String>> committed, Map<String, String> merged) {
        List<String> wrong = new ArrayList<>();
        committed.forEach((type, fields) -> fields.forEach((name, id) -> {
            String line = merged.get(type + " " + name);
            // Integer.decode compares values, not text, so hex in R.java matches decimal or hex in
            // R.txt; a symbol missing from R.txt also counts, and all mismatches are gathered
            // before one exception is thrown.
            if (line == null || Integer.decode(line.split(" ")[3]).intValue() != Integer.decode(id).intValue()) wrong.add(type + "/" + name);
        }));
        if (!wrong.isEmpty()) throw new IllegalStateException("ids differing from the committed R.java: " + wrong);
    }

    /**
     * Inner classes come out sorted by type name through the TreeMap, fields in R.txt order; a
     * symbol absent from the merged table keeps the library's own value. Fields are public static
     * without final.
     */
    static void writeR(String pkg, List<String> symbols, Map<String, String> merged, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] p = line.split(" ", 4);
            // Lines lacking any of the four fields are skipped.
            if (p.length < 4) continue;
            String[] q = merged.getOrDefault(p[1] + " " + p[2], line).split(" ", 4);
            // An array such as "{ 0x7f010000,0x7f010001 }" has its braces stripped, trimmed and
            // put back as "{ ... }".
            String value = q[0].equals("int[]") ? "{ " + q[3].replaceAll("[{}]", "").trim() + " }" : q[3];
            types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static ").append(q[0]).append(' ')
                    .append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    static void run(List<String> cmd) throws Exception {
        runOutput(cmd).stream().filter(AndroidResources::worthShowing).forEach(System.out::println);
    }

    /**
     * Blank lines and lines containing any of these aapt warning fragments are not printed.
     */
    static boolean worthShowing(String l) {
        return !l.contains("ResourceType W") && !l.contains("Package not found for resource #01")
                && !l.contains("nothing matches overlay file") && !l.isBlank();
    }

    static List<String> runOutput(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so the process cannot
        // stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) { out = r.lines().collect(Collectors.toList()); }
        if (p.waitFor() != 0) {
            out.stream().filter(AndroidResources::worthShowing).forEach(System.out::println);
            // Only the first two words of the command go into the message, for example "failed:
            // aapt package".
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
        return out;
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source tree copies nothing; Files.walk yields a folder before its contents, so
        // each parent exists before its files are copied.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts every child before its folder, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
