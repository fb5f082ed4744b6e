/*
 * Unpacks the AARs, copies their classes under target, compiles each AAR's res directory and the
 * app's resources into zips, and links them twice with aapt2. The first link only yields the real
 * names behind the ids, so committed R field names such as style/Theme_App can be mapped back to
 * style/Theme.App. The second link pins those ids through a stable-ids file, and its R.txt is
 * checked against the committed R sources. The same linked values fill an R class for each other
 * library package. link and the other helpers read the static project, target and work paths that
 * main sets first.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the AARs, puts their classes on the class
 * path, compiles and links all Android resources with Debian's aapt2, pins the ids of the committed
 * R classes (and fails on any difference), writes the library R classes and Robolectric's
 * test_config.properties.
 *
 * Arguments: projectDir frameworkRes compileAars testAars (path lists).
 */
public class AndroidResources {
    /**
     * Package prefix of the app's entries in the emitted ids file, and the package name written
     * into the test configuration.
     */
    static final String APP = "com.zenleria.moqu";
    /**
     * Set once at the start of main; link reads project, so it may only run after that.
     */
    static Path project, target, work;

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        target = project.resolve("target");
        work = target.resolve("android");
        // The work tree is rebuilt from empty on every run, so unpacked AARs or zips left from an
        // earlier class path never reach the link.
        deleteTree(work);
        Files.createDirectories(work);
        List<Path> aars = paths(args[2]);
        // The fourth argument is optional; an empty string gives an empty list because paths keeps
        // only .aar entries.
        List<Path> testAars = paths(args.length > 3 ? args[3] : "");
        // AARs on both lists are unpacked once, in the compile loop, so their classes go to
        // classes and not also to test-classes.
        testAars.removeAll(aars);

        List<Path> resZips = new ArrayList<>();
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        int n = 0;
        for (Path aar : aars) {
            // The counter prefix keeps two AARs with the same file name in separate directories,
            // e.g. 0-x.aar and 1-x.aar.
            Path dir = unpack(aar, work.resolve("aar/" + (n++) + "-" + aar.getFileName()));
            extractClasses(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            // A res directory with no regular file anywhere under it is skipped, so no empty zip
            // is compiled or passed to link.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // n has already been incremented here, so the first AAR's zip is res-1.zip, the
                // same number its libSymbols key gets.
                Path zip = work.resolve("res-" + n + ".zip");
                run("aapt2", "compile", "--legacy", "--dir", res.toString(), "-o", zip.toString());
                resZips.add(zip);
            }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // The |n suffix keeps one entry per AAR even when two manifests declare the same
                // package.
                libSymbols.put(manifestPackage(dir.resolve("AndroidManifest.xml")) + "|" + n, rtxt);
            }
        }
        for (Path aar : testAars) {
            Path dir = unpack(aar, work.resolve("aar/t" + (n++) + "-" + aar.getFileName()));
            // Test-only AARs contribute classes alone; their resources are neither compiled nor
            // linked.
            extractClasses(dir, target.resolve("test-classes"));
        }
        Path appZip = work.resolve("app.zip");
        run("aapt2", "compile", "--legacy", "--dir", project.resolve("src/main/res").toString(), "-o", appZip.toString());
        // The app's own resources have the highest precedence, the AARs follow the class path order.
        Collections.reverse(resZips);
        resZips.add(appZip);

        // First link: learns the real names behind the committed field names (styles keep dots).
        Path firstIds = work.resolve("first-ids.txt");
        // No stable ids are passed yet; of this link only first-ids.txt is read, for its lines
        // under the app package.
        link(framework, resZips, null, firstIds, work.resolve("first.ap_"), work.resolve("first-R.txt"));
        Map<String, String> realNames = new HashMap<>();
        for (String line : Files.readAllLines(firstIds)) {
            Matcher m = Pattern.compile("^" + Pattern.quote(APP) + ":([a-z]+)/(\\S+) = ").matcher(line);
            // Dots and colons in the real name become underscores to form the field key, e.g. the
            // line for style/Theme.App gives key style/Theme_App and value style/Theme.App.
            if (m.find()) realNames.put(m.group(1) + "/" + m.group(2).replaceAll("[.:]", "_"), m.group(1) + "/" + m.group(2));
        }
        Map<String, String> committed = new TreeMap<>();
        Map<String, String> committedArrays = new TreeMap<>();
        // Both committed R files fill the same maps, so a name defined in both keeps the second
        // file's value.
        readCommittedR(project.resolve("src/main/java/com/zenleria/moqu/R.java"), committed, committedArrays);
        readCommittedR(project.resolve("src/main/java/com/trello/rxlifecycle4/android/lifecycle/kotlin/R.java"), committed, committedArrays);
        StringBuilder stable = new StringBuilder();
        for (Map.Entry<String, String> e : committed.entrySet()) {
            // Styleable fields are attribute arrays and index constants, not resource ids, so they
            // get no stable-id line; their arrays are still compared below.
            if (e.getKey().startsWith("styleable/")) continue;
            // A name the first link did not report is written as it stands.
            String name = realNames.getOrDefault(e.getKey(), e.getKey());
            stable.append(APP).append(':').append(name).append(" = 0x")
                    .append(Integer.toHexString(Integer.parseInt(e.getValue()))).append('\n');
        }
        Path stableIds = work.resolve("stable-ids.txt");
        Files.writeString(stableIds, stable);

        Path apk = work.resolve("resources.ap_");
        Path rtxt = work.resolve("R.txt");
        // Second link with the ids pinned; its R.txt and resources.ap_ feed the checks, the
        // library R classes and the test configuration.
        link(framework, resZips, stableIds, work.resolve("ids.txt"), apk, rtxt);

        // Every committed constant must have the linked value.
        Map<String, String> linked = new HashMap<>();
        Map<String, String> linkedArrays = new HashMap<>();
        readRTxt(rtxt, linked, linkedArrays);
        List<String> diffs = new ArrayList<>();
        // A committed name that no resource defines (e.g. an unused id) only reserves its id.
        committed.forEach((k, v) -> {
            if (linked.containsKey(k) && !v.equals(linked.get(k))) diffs.add(k + " committed " + v + " linked " + linked.get(k));
        });
        committedArrays.forEach((k, v) -> {
            // Unlike the int fields, an array absent from the link counts as a difference, printed
            // as linked {null}.
            if (!v.equals(linkedArrays.get(k))) diffs.add(k + " committed {" + v + "} linked {" + linkedArrays.get(k) + "}");
        });
        if (!diffs.isEmpty()) {
            diffs.forEach(System.err::println);
            // Thrown only after every difference is printed, so one run lists all mismatches
            // before stopping the build.
            throw new IllegalStateException(diffs.size() + " committed resource ids differ from the linked ones");
        }

        // Library R classes with the linked values.
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        // These two packages already have committed R classes, so no library R is generated for
        // them.
        Set<String> done = new HashSet<>(List.of(APP, "com.trello.rxlifecycle4.android.lifecycle.kotlin"));
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            String pkg = e.getKey().substring(0, e.getKey().indexOf('|'));
            // add returns false for a package already written, so for a duplicate package the
            // first AAR in class-path order supplies the symbol list.
            if (!done.add(pkg)) continue;
            writeLibraryR(gen, pkg, e.getValue(), linked, linkedArrays);
        }

        // Written under target/classes so it is on the test class path; it names the manifest, the
        // linked resource package and the app package.
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP + "\n");
    }

    /**
     * Builds one aapt2 link command: each zip becomes an -R overlay in list order, assets and
     * stable ids are added only when present, and emitIds, rtxt and out receive the assigned ids,
     * the text symbols and the linked package.
     */
    static void link(String framework, List<Path> zips, Path stableIds, Path emitIds, Path out, Path rtxt) throws Exception {
        // --auto-add-overlay lets an overlay zip add resources that no earlier zip defines instead
        // of failing the link.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--manifest",
                project.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework, "--auto-add-overlay",
                "--no-version-vectors", "--warn-manifest-validation"));
        for (Path z : zips) { cmd.add("-R"); cmd.add(z.toString()); }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (stableIds != null) { cmd.add("--stable-ids"); cmd.add(stableIds.toString()); }
        cmd.addAll(List.of("--emit-ids", emitIds.toString(), "--output-text-symbols", rtxt.toString(), "-o", out.toString()));
        run(cmd.toArray(new String[0]));
    }

    /**
     * One regex walks the source in order: each class declaration sets the current type, and each
     * following int or int[] field is keyed type/name, e.g. int btn_submit = 2131230721; inside
     * class id gives id/btn_submit. Ints stay in decimal as written; arrays go through normalize.
     */
    static void readCommittedR(Path r, Map<String, String> values, Map<String, String> arrays) throws IOException {
        String text = Files.readString(r);
        String type = null;
        Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+) = (-?\\d+);|int\\[\\] (\\w+) = new int\\[\\] \\{([^}]*)\\}").matcher(text);
        while (m.find()) {
            if (m.group(1) != null) type = m.group(1);
            else if (m.group(2) != null) values.put(type + "/" + m.group(2), m.group(3));
            else if (m.group(4) != null && type != null) arrays.put(type + "/" + m.group(4), normalize(m.group(5)));
        }
    }

    /**
     * Each line splits into at most four parts: kind, type, name and value. int values are decoded
     * to decimal, e.g. int id btn_submit 0x7f080001 gives id/btn_submit = 2131230721; any other
     * kind, such as int[], is read as a braced list.
     */
    static void readRTxt(Path r, Map<String, String> values, Map<String, String> arrays) throws IOException {
        for (String line : Files.readAllLines(r)) {
            String[] p = line.split(" ", 4);
            if (p[0].equals("int")) values.put(p[1] + "/" + p[2], String.valueOf(Integer.decode(p[3].trim())));
            else arrays.put(p[1] + "/" + p[2], normalize(p[3].replaceAll("[{}]", "")));
        }
    }

    /**
     * Turns a comma list in hex or decimal into decimals without spaces, e.g. 0x10, 16 becomes
     * 16,16; blank items are dropped, so an empty list gives an empty string. Both sides of the
     * array comparison pass through it, so only the values decide equality.
     */
    static String normalize(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .map(s -> String.valueOf(Integer.decode(s))).collect(Collectors.joining(","));
    }

    /**
     * Uses the library's own symbol names with the app's linked values; a symbol the link did not
     * produce is left out. Type classes are sorted by name and fields keep R.txt order.
     */
    static void writeLibraryR(Path gen, String pkg, Path symbols, Map<String, String> linked, Map<String, String> arrays) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(symbols)) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than three parts carry no type and name.
            if (p.length < 3) continue;
            String key = p[1] + "/" + p[2];
            StringBuilder sb = types.computeIfAbsent(p[1], t -> new StringBuilder());
            if (p[0].equals("int")) {
                String v = linked.get(key);
                if (v != null) sb.append("    public static int ").append(p[2]).append(" = ").append(v).append(";\n");
            } else {
                String v = arrays.get(key);
                if (v != null) sb.append("    public static int[] ").append(p[2]).append(" = { ").append(v).append(" };\n");
            }
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\n/** Generated by build/AndroidResources.java. */\npublic final class R {\n");
        types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        java.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java);
    }

    /**
     * Returns the first package attribute in the manifest text, or an empty string when there is
     * none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static Path unpack(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path lies outside dir is skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a repeated entry name overwrite the file written before
                // it.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir;
    }

    static void extractClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar and every .jar directly in libs go into the same directory, so a file from a
        // jar copied later replaces one of the same name.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(jar.toFile()))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // Directories are skipped, and so is everything under META-INF except service
                    // files and .kotlin_module files, e.g. META-INF/MANIFEST.MF is dropped while
                    // META-INF/services/x is kept.
                    if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/") && !e.getName().endsWith(".kotlin_module")) continue;
                    Path out = classes.resolve(e.getName()).normalize();
                    if (!out.startsWith(classes)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True as soon as the walk meets one regular file at any depth.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static List<Path> paths(String list) {
        // The result is a mutable ArrayList because main removes from and reverses these lists.
        return Arrays.stream(list.split(File.pathSeparator)).filter(s -> s.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, with stderr merged in, is read fully before waitFor so the child cannot stall on
        // a full pipe; it is printed only on failure.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The message names only the tool and its subcommand, e.g. failed: aapt2 link.
            throw new IllegalStateException("failed: " + cmd[0] + " " + cmd[1]);
        }
    }
}
