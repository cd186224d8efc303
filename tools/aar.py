#!/usr/bin/env python3
"""Android resource/AAR step of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Opens every .aar that maven-dependency-plugin:copy-dependencies put in target/aar/{main,test}:
   classes.jar and libs/*.jar are extracted into target/classes (main AARs) or
   target/test-classes (test-only AARs), so that kotlinc, javac and surefire see them;
   res/, AndroidManifest.xml and R.txt go to target/aar/x/<name>/.
2. Runs Debian's aapt (v1) once on the app's res/ plus every AAR's res/ (app first = highest
   priority, since aapt v1 makes earlier -S dirs override later ones), linked against the
   framework given by --framework. Resource folders whose -vNN qualifier is above --max-sdk are
   left out (their framework attributes are unknown to an older framework-res.apk).
   Output: target/aapt/resources.ap_ (binary resources apk), R.txt, and R.java for the app.
3. Writes R.java for each library package, holding that library's symbols (from its own R.txt)
   with the final ids of the merged table (what Gradle does for non-namespaced libraries).
4. Writes com/android/tools/test_config.properties into target/test-classes so that Robolectric
   (binary resources mode) finds the merged manifest and resources apk.
"""
import argparse, hashlib, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "{http://schemas.android.com/apk/res/android}"

def log(msg):
    print("[aar.py] " + msg, flush=True)

def extract_aar(aar, dest_dir, classes_dir):
    """Extract res/manifest/R.txt of one AAR to dest_dir and its classes into classes_dir."""
    stamp = os.path.join(dest_dir, ".stamp")
    with open(aar, "rb") as f:
        key = hashlib.sha1(f.read()).hexdigest() + " " + classes_dir
    if os.path.isfile(stamp) and open(stamp).read() == key:
        return False
    if os.path.isdir(dest_dir):
        shutil.rmtree(dest_dir)
    os.makedirs(dest_dir)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.endswith("/"):
                continue
            if n.startswith("res/") or n.startswith("assets/") or n in ("AndroidManifest.xml", "R.txt"):
                z.extract(n, dest_dir)
            elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    for m in j.namelist():
                        if m.endswith("/") or m.upper() == "META-INF/MANIFEST.MF" or \
                                re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", m.upper()):
                            continue
                        j.extract(m, classes_dir)
    open(stamp, "w").write(key)
    return True

def package_of(manifest):
    return ET.parse(manifest).getroot().get("package")

VERSION_QUALIFIER = re.compile(r"-v(\d+)$")

def copy_res(src, dst, max_sdk):
    """Copy a res/ tree, leaving out folders whose -vNN qualifier is above max_sdk."""
    dropped = []
    for folder in sorted(os.listdir(src)):
        m = VERSION_QUALIFIER.search(folder)
        if m and int(m.group(1)) > max_sdk:
            dropped.append(folder)
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dst, folder))
    return dropped

# --- aapt v1 cannot read some things that AGP/aapt2 writes into AAR res/ ------------------------
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)

def framework_attrs(aapt, framework):
    """Names of the attrs that the -I framework defines (aapt dump resources)."""
    r = subprocess.run([aapt, "dump", "resources", framework], stdout=subprocess.PIPE,
                       stderr=subprocess.DEVNULL, text=True)
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", r.stdout))

def fix_values_text(text, macros, fw_attrs, dropped_attrs):
    """Rewrite one values*.xml for aapt v1; collect its <macro>s into macros."""
    for name, value in MACRO.findall(text):
        macros[name] = value.strip()
    text = MACRO.sub("", text)
    # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
    text = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    # aapt2 lets a <dimen> hold a fraction ("30%"); aapt v1 wants it spelled as an <item>
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # a framework attr inside <declare-styleable> may not carry a format in aapt v1
    def strip_format(m):
        tag = m.group(0)
        return re.sub(r'\s+format="[^"]*"', "", tag) if 'name="android:' in tag else tag
    text = re.sub(r"<attr\b[^>]*>", strip_format, text)
    # a framework attr newer than the -I framework (android:lStar in androidx.core >= 1.7) cannot
    # stay in a <declare-styleable>; write_r_java puts its real id back into the library's R.
    def drop_new(m):
        if m.group(1) in fw_attrs:
            return m.group(0)
        dropped_attrs.add(m.group(1))
        return ""
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', drop_new, text)
    return text

def fix_res_trees(roots, fw_attrs, dropped_attrs):
    """Fix values XML of every res root in place, then inline @macro/ references."""
    macros, xml_files = {}, []
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith(".xml"):
                    continue
                path = os.path.join(d, f)
                xml_files.append(path)
                text = open(path, encoding="utf-8").read()
                if os.path.basename(d).startswith("values"):
                    new = fix_values_text(text, macros, fw_attrs, dropped_attrs)
                else:
                    # aapt2 accepts a reference to an id declared later (or nowhere); aapt v1 needs
                    # "@+id/" for that, and "@+id/" is harmless where the id exists.
                    new = re.sub(r'"@id/', '"@+id/', text)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
    if not macros:
        return 0
    # a macro's value may name another macro
    ref = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for _ in range(10):
        changed = False
        for k, v in macros.items():
            nv = ref.sub(lambda m: macros.get(m.group(1), m.group(0)), v)
            if nv != v:
                macros[k], changed = nv, True
        if not changed:
            break
    for path in xml_files:
        text = open(path, encoding="utf-8").read()
        if "@macro/" in text:
            open(path, "w", encoding="utf-8").write(ref.sub(lambda m: macros[m.group(1)], text))
    return len(macros)

def parse_rtxt(path):
    """R.txt lines: 'int <type> <name> <value>' or 'int[] styleable <name> { a, b }'.
    Returns {(type, name): (javatype, value)} and {styleable: [index field names]}."""
    table, groups, current = {}, {}, None
    if not os.path.isfile(path):
        return table, groups
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) != 4:
            continue
        table[(parts[1], parts[2])] = (parts[0], parts[3])
        if parts[0] == "int[]":
            current = parts[2]
            groups[current] = []
        elif parts[1] == "styleable" and current and parts[2].startswith(current + "_"):
            groups[current].append(parts[2])
    return table, groups

def int_list(value):
    return [int(x.strip(), 16) if x.strip().lower().startswith("0x") else int(x.strip())
            for x in value.strip().strip("{}").split(",") if x.strip()]

def write_r_java(gen_dir, package, lib_rtxts, final_table, final_fields):
    """R.java of a library package: the symbols of its own R.txt (of every AAR with that package),
    with the merged table's ids. A styleable that lost a framework attr for aapt gets that attr's
    real id (from the library's R.txt) back in its array, and its index fields are recomputed."""
    lib_table, lib_groups = {}, {}
    for rtxt in lib_rtxts:
        t, g = parse_rtxt(rtxt)
        lib_table.update(t)
        for k, v in g.items():
            lib_groups.setdefault(k, [])
            lib_groups[k] += [f for f in v if f not in lib_groups[k]]
    values, missing = {}, []
    for styleable, fields in lib_groups.items():
        if ("styleable", styleable) not in final_table:
            continue
        lib_ids = int_list(lib_table[("styleable", styleable)][1])
        final_ids = int_list(final_table[("styleable", styleable)][1])
        attr_of = {}
        for f in fields:
            if ("styleable", f) in final_table:
                attr_of[f] = final_ids[int(final_table[("styleable", f)][1])]
            else:
                lib_id = lib_ids[int(lib_table[("styleable", f)][1])]
                if lib_id >> 24 == 0x01:     # a framework attr aapt could not link: put it back
                    attr_of[f] = lib_id
        ids = sorted(set(final_ids) | set(attr_of.values()))
        values[("styleable", styleable)] = ("int[]", "{ " + ", ".join(f"0x{i:08x}" for i in ids) + " }")
        for f, a in attr_of.items():
            values[("styleable", f)] = ("int", str(ids.index(a)))
    by_type = {}
    for key in lib_table:
        if key not in values:
            if key in final_table:
                values[key] = final_table[key]
            elif key[0] != "styleable":
                # e.g. a symbol of an older dependency version, or one that lived only in a left-out
                # -vNN folder: keep the field (id 0, "no resource") so that linking never fails
                missing.append(f"{key[0]}/{key[1]}")
                values[key] = ("int", "0")
            else:
                missing.append(f"{key[0]}/{key[1]}")
                continue
        by_type.setdefault(key[0], []).append(key[1])
    mod = "public static final " if final_fields else "public static "
    lines = ["/* Generated by tools/aar.py from R.txt. */", f"package {package};", "",
             "public final class R {", "    private R() {}"]
    for rtype in sorted(by_type):
        lines.append(f"    public static final class {rtype} {{")
        lines.append(f"        private {rtype}() {{}}")
        for name in sorted(by_type[rtype]):
            jtype, value = values[(rtype, name)]
            if jtype == "int[]":
                value = "{ " + value.strip().strip("{}").strip() + " }"
            lines.append(f"        {mod}{jtype} {name} = {value};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(gen_dir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")
    return missing

R_KINDS = ("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "font", "fraction",
           "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw", "string", "style",
           "styleable", "transition", "xml")
R_REF = re.compile(r"\b((?:[a-z]\w*\.)+)R\.(?:" + "|".join(R_KINDS) + r")\b")
R_IMPORT = re.compile(r"^\s*import\s+([\w.]+)\.R(\s+as\s+\w+)?\s*;?\s*$", re.M)
R_BARE = re.compile(r"(?<![\w.])R\.(?:" + "|".join(R_KINDS) + r")\.")

def r_packages(source_dirs):
    """Packages whose R class the sources name: imported, written out in full, or used unimported."""
    found = set()
    for top in source_dirs:
        for dirpath, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                text = open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()
                imports = R_IMPORT.findall(text)
                found.update(p for p, _ in imports)
                found.update(m[:-1] for m in R_REF.findall(text))
                pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                if pkg and not any(not alias for _, alias in imports) and R_BARE.search(text):
                    found.add(pkg.group(1))
    return found

def write_alias_r(gen_dir, package, app_pkg, kinds):
    """R of one of the app's own R packages: each kind class extends the app's, so every id is the same."""
    d = os.path.join(gen_dir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    lines = [f"package {package};", "", f"/** The app's resources under package {package}: the same ids as {app_pkg}.R. */",
             "public final class R {", "    private R() {}"]
    for k in kinds:
        lines.append(f"    public static class {k} extends {app_pkg}.R.{k} {{}}")
    lines.append("}")
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aar-main", required=True)
    ap.add_argument("--aar-test", required=True)
    ap.add_argument("--classes", required=True)
    ap.add_argument("--test-classes", required=True)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True)
    ap.add_argument("--assets")
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--max-sdk", type=int, default=29,
                    help="leave out library res folders with a -vNN qualifier above this")
    ap.add_argument("--min-sdk", default="21")
    ap.add_argument("--target-sdk", default="34")
    ap.add_argument("--out", required=True)
    ap.add_argument("--gen", required=True)
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--sources", nargs="*", default=[],
                    help="source trees scanned for the app's R packages (each gets an R with the app's ids)")
    args = ap.parse_args()

    work = os.path.join(os.path.dirname(os.path.abspath(args.aar_main)), "x")
    libs = []  # (name, dir) in priority order: main AARs then test AARs, each sorted by name
    changed = False
    for src, classes in ((args.aar_main, args.classes), (args.aar_test, args.test_classes)):
        os.makedirs(classes, exist_ok=True)
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            if f.endswith(".aar"):
                d = os.path.join(work, f[:-4])
                changed |= extract_aar(os.path.join(src, f), d, os.path.abspath(classes))
                libs.append((f[:-4], d))
    log(f"{len(libs)} AARs ready (classes in {args.classes} and {args.test_classes})")

    # --- resources ---------------------------------------------------------------------------
    out = os.path.abspath(args.out)
    apk = os.path.join(out, "resources.ap_")
    inputs = [args.manifest, args.res] + [d for _, d in libs]
    newest = max(os.path.getmtime(os.path.join(r, f)) for p in inputs if os.path.exists(p)
                 for r, _, fs in (os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), 0, [os.path.basename(p)])])
                 for f in fs)
    if os.path.isfile(apk) and os.path.getmtime(apk) >= newest and not changed:
        log("resources up to date")
    else:
        if os.path.isdir(out):
            shutil.rmtree(out)
        res_root = os.path.join(out, "res")
        os.makedirs(res_root)
        res_dirs, packages, dropped = [], {}, {}
        app_res = os.path.join(res_root, "app")
        os.makedirs(app_res)
        dr = copy_res(args.res, app_res, args.max_sdk)
        if dr:
            dropped["app"] = dr
        res_dirs.append(app_res)
        for i, (name, d) in enumerate(libs):
            pkg = package_of(os.path.join(d, "AndroidManifest.xml"))
            lib_res = os.path.join(d, "res")
            has_symbols = os.path.isfile(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")) > 0
            if os.path.isdir(lib_res) and os.listdir(lib_res):
                dst = os.path.join(res_root, f"{i:03d}-{name}")
                os.makedirs(dst)
                dr = copy_res(lib_res, dst, args.max_sdk)
                if dr:
                    dropped[name] = dr
                res_dirs.append(dst)
            if has_symbols:
                packages.setdefault(pkg, []).append(os.path.join(d, "R.txt"))
        dropped_attrs = set()
        n_macros = fix_res_trees(res_dirs, framework_attrs(args.aapt, args.framework), dropped_attrs)
        if dropped_attrs:
            log(f"framework attrs unknown to {os.path.basename(args.framework)}, taken out of "
                f"<declare-styleable>s and put back into library R arrays: {' '.join(sorted(dropped_attrs))}")
        if n_macros:
            log(f"inlined {n_macros} aapt2 <macro>s")
        for name, dr in dropped.items():
            log(f"left out (above API {args.max_sdk}) {name}: {' '.join(dr)}")
        manifest = os.path.join(out, "AndroidManifest.xml")
        shutil.copy(args.manifest, manifest)
        app_pkg = package_of(manifest)
        gen_tmp = os.path.join(out, "gen")
        os.makedirs(gen_tmp)
        cmd = [args.aapt, "package", "-f", "-m", "--no-crunch", "--auto-add-overlay",
               "--min-sdk-version", args.min_sdk, "--target-sdk-version", args.target_sdk,
               "-M", manifest, "-I", args.framework, "-F", apk, "-J", gen_tmp,
               "--output-text-symbols", out]
        for d in res_dirs:
            cmd += ["-S", d]
        if args.assets and os.path.isdir(args.assets):
            cmd += ["-A", args.assets]
        log(f"aapt: app res + {len(res_dirs) - 1} library res dirs, framework {args.framework}")
        r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            print(r.stdout)
            sys.exit(f"aapt failed ({r.returncode}); command: {' '.join(cmd)}")
        warnings = [l for l in r.stdout.splitlines() if l.strip()]
        if warnings:
            log(f"aapt printed {len(warnings)} lines, first: {warnings[:3]}")
        # R classes: app R.java from aapt (final ids), one R.java per library package from R.txt
        if os.path.isdir(args.gen):
            shutil.rmtree(args.gen)
        shutil.copytree(gen_tmp, args.gen)
        final_table, _ = parse_rtxt(os.path.join(out, "R.txt"))
        total_missing = 0
        for pkg, rtxts in packages.items():
            if pkg == app_pkg:
                continue
            missing = write_r_java(args.gen, pkg, rtxts, final_table, final_fields=False)
            total_missing += len(missing)
            if missing:
                log(f"{pkg}: {len(missing)} symbols of its R.txt are not in the merged table "
                    f"(ints kept as 0, styleables left out), e.g. {missing[:3]}")
        # the app's R: kind classes left open, so that the app's other R packages can extend them
        app_r = os.path.join(args.gen, *app_pkg.split("."), "R.java")
        text = open(app_r, encoding="utf-8").read()
        kinds = re.findall(r"public static final class (\w+) \{", text)
        open(app_r, "w", encoding="utf-8").write(text.replace("public static final class ", "public static class "))
        aliases = sorted(r_packages(args.sources) - set(packages) - {app_pkg, "android"})
        for pkg in aliases:
            write_alias_r(args.gen, pkg, app_pkg, kinds)
        log(f"R.java written for {app_pkg}, {len(packages)} library packages and {len(aliases)} app R packages into {args.gen}")
    # --- Robolectric: where the merged manifest and resources apk are ----------------------
    cfg_dir = os.path.join(args.test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(out, 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_custom_package={package_of(os.path.join(out, 'AndroidManifest.xml'))}\n")
        if args.assets and os.path.isdir(args.assets):
            f.write(f"android_merged_assets={os.path.abspath(args.assets)}\n")

if __name__ == "__main__":
    main()
