#!/usr/bin/env python3
"""Flatten an Android (AAR) dependency graph into an explicit Maven <dependencies> list.

Why: Maven's own transitive resolution breaks on androidx/Kotlin-multiplatform POMs
(exact-version ranges like [1.7.6] that clash, POM deps on AARs without <type>aar</type>,
KMP "root" artifacts whose .aar/.jar hold no classes, and nearest-wins picking old versions).
This script resolves the graph the way Gradle does (highest requested version wins, Gradle
POM <dependencyManagement> entries act as constraints), then writes every artifact as a direct
dependency with <exclusions>*:*</exclusions> between the markers
  <!-- BEGIN flatdeps -->  and  <!-- END flatdeps -->   in pom.xml.

Input file (default deps.txt), one per line:
  group:artifact:version            a root of the main (compile) class path
  group:artifact:version test       a root of the test class path
  group:artifact:version force      pin this version whatever is requested (like Gradle's force)
  exclude group:artifact            drop this artifact from the graph (and what only it brings)
  align group:artifactPrefix        give all reached artifacts of that group whose name starts
                                    with the prefix the highest version among them (what Gradle
                                    does through a library's BOM/platform, e.g. kotlinx-coroutines)
Usage: python3 tools/flatdeps.py [deps.txt] [pom.xml]
POMs missing from the local repository are fetched with `mvn dependency:get` (transitive=false).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from collections import OrderedDict

REPO = os.environ.get("MAVEN_REPO") or os.path.expanduser("~/.m2/repository")
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"dev": -5, "alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "m": -4}.get(re.sub(r"\d+$", "", q), 1)
            num = re.search(r"(\d+)$", q)
            out.append((rank, int(num.group(1)) if num else 0, q))
    out.append((1.5, 0, ""))  # release > pre-release with the same prefix
    return out

def newer(a, b):
    return vkey(a) > vkey(b)

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

_fetch_failed = set()
def fetch_poms(coords):
    """coords: list of (g,a,v) whose POM is not in the local repository."""
    todo = [c for c in coords if not os.path.isfile(pom_path(*c)) and c not in _fetch_failed]
    if not todo:
        return
    # one Maven run for the whole batch; fall back to one by one if the batch fails
    with tempfile.TemporaryDirectory() as d:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v in todo)
        open(os.path.join(d, "pom.xml"), "w").write(
            "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
            f"<version>1</version><dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), f"{DEP_PLUGIN}:resolve"],
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    for c in todo:
        if not os.path.isfile(pom_path(*c)):
            r = subprocess.run(["mvn", "-B", "-q", f"{DEP_PLUGIN}:get", f"-Dartifact={c[0]}:{c[1]}:{c[2]}:pom",
                                "-Dtransitive=false"], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
            if not os.path.isfile(pom_path(*c)):
                _fetch_failed.add(c)

def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root

class Pom:
    def __init__(self, g, a, v, text, parent):
        root = strip_ns(ET.fromstring(text))
        self.gradle = "published-with-gradle-metadata" in text
        self.packaging = (root.findtext("packaging") or "jar").strip()
        props = dict(parent.props) if parent else {}
        for p in root.find("properties") or []:
            if isinstance(p.tag, str):
                props[p.tag] = (p.text or "").strip()
        props.update({"project.version": v, "version": v, "pom.version": v,
                      "project.groupId": g, "groupId": g, "project.artifactId": a})
        if parent:
            props["project.parent.version"] = parent.v
        self.props, self.g, self.a, self.v = props, g, a, v
        self.mgmt = dict(parent.mgmt) if parent else {}
        self.constraints = []
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = (self.interp(d.findtext(t)) for t in ("groupId", "artifactId", "version"))
            if (d.findtext("scope") or "") == "import":
                continue
            if dv:
                self.mgmt[(dg, da)] = dv
                if self.gradle:
                    self.constraints.append((dg, da, dv.strip("[]")))
        self.deps = []
        for d in root.findall("dependencies/dependency"):
            dg, da = self.interp(d.findtext("groupId")), self.interp(d.findtext("artifactId"))
            dv = self.interp(d.findtext("version")) or self.mgmt.get((dg, da))
            scope = (d.findtext("scope") or "compile").strip()
            optional = (d.findtext("optional") or "false").strip() == "true"
            if scope in ("test", "provided", "system", "import") or optional or not dv:
                continue
            dv = dv.strip()
            if dv.startswith("[") or dv.startswith("("):  # [1.2.3] or a range: take its lower bound
                dv = dv.strip("[]()").split(",")[0].strip() or dv.strip("[]()").split(",")[-1].strip()
            excl = {(self.interp(e.findtext("groupId")), self.interp(e.findtext("artifactId")))
                    for e in d.findall("exclusions/exclusion")}
            self.deps.append((dg, da, dv, excl))
        # A Kotlin-multiplatform "root" module: its .aar/.jar hold no classes, only its deps count.
        self.kmp_root = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _, _ in self.deps)

    def interp(self, s):
        if s is None:
            return None
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s.strip()

_poms = {}
def load_pom(g, a, v):
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    fetch_poms([key])
    path = pom_path(g, a, v)
    if not os.path.isfile(path):
        _poms[key] = None
        return None
    text = open(path, encoding="utf-8").read()
    root = strip_ns(ET.fromstring(text))
    parent = None
    pe = root.find("parent")
    if pe is not None:
        parent = load_pom(pe.findtext("groupId").strip(), pe.findtext("artifactId").strip(),
                          pe.findtext("version").strip())
    g = (root.findtext("groupId") or g).strip()
    _poms[key] = Pom(g, a, v, text, parent)
    return _poms[key]

def main():
    deps_file = sys.argv[1] if len(sys.argv) > 1 else "deps.txt"
    pom_file = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    roots, forced, excluded, aligns = [], {}, set(), []
    for line in open(deps_file):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        words = line.split()
        if words[0] == "exclude":
            excluded.add(tuple(words[1].split(":")[:2]))
            continue
        if words[0] == "align":
            aligns.append(tuple(words[1].split(":")[:2]))
            continue
        g, a, v = words[0].split(":")
        if "force" in words[1:]:
            forced[(g, a)] = v
        else:
            roots.append(((g, a), v, "test" if "test" in words[1:] else "compile"))

    sel = {}
    for ga, v, _ in roots:
        if ga not in sel or newer(v, sel[ga]):
            sel[ga] = v
    sel.update(forced)
    missing = set()
    while True:
        changed = False
        reach = OrderedDict()   # ga -> scope ('compile' wins over 'test')
        queue = [(ga, sc) for ga, _, sc in roots if ga not in excluded]
        constraints = []
        # prefetch the POMs of the current layer in one batch, layer by layer
        while queue:
            fetch_poms([(g, a, sel[(g, a)]) for (g, a), _ in queue])
            nxt = []
            for ga, sc in queue:
                if ga in reach and (reach[ga] == "compile" or sc == "test"):
                    continue
                reach[ga] = sc
                pom = load_pom(ga[0], ga[1], sel[ga])
                if pom is None:
                    missing.add((ga[0], ga[1], sel[ga]))
                    continue
                constraints += pom.constraints
                for dg, da, dv, excl in pom.deps:
                    dga = (dg, da)
                    if dga in excluded:
                        continue
                    if dga not in forced and (dga not in sel or newer(dv, sel[dga])):
                        sel[dga] = dv
                        changed = True
                    nxt.append((dga, sc))
            queue = nxt
        for cg, ca, cv in constraints:
            # a constraint on a KMP root also aligns its -android / -jvm artifact
            for ga in ((cg, ca), (cg, ca + "-android"), (cg, ca + "-jvm")):
                if ga in reach and ga not in forced and newer(cv, sel[ga]):
                    sel[ga] = cv
                    changed = True
        for ag, aprefix in aligns:
            members = [ga for ga in reach if ga[0] == ag and ga[1].startswith(aprefix) and ga not in forced]
            if members:
                top = max((sel[ga] for ga in members), key=vkey)
                for ga in members:
                    if newer(top, sel[ga]):
                        sel[ga] = top
                        changed = True
        if not changed:
            break
        missing = set()

    out, report = [], []
    for ga, sc in sorted(reach.items(), key=lambda x: (x[1] != "compile", x[0])):
        v = sel[ga]
        pom = load_pom(ga[0], ga[1], v)
        if pom is None:
            report.append(f"MISSING POM {ga[0]}:{ga[1]}:{v} (not served? add a 'force' line with a served version)")
            continue
        if pom.kmp_root or pom.packaging == "pom":
            report.append(f"skip (KMP root / pom) {ga[0]}:{ga[1]}:{v}")
            continue
        typ = "aar" if pom.packaging == "aar" else "jar"
        scope = "" if sc == "compile" else "<scope>test</scope>"
        out.append(f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                   f"<version>{v}</version><type>{typ}</type>{scope}<exclusions><exclusion>"
                   f"<groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    text = open(pom_file).read()
    block = "<!-- BEGIN flatdeps (generated by tools/flatdeps.py from deps.txt; do not edit) -->\n" + \
            "\n".join(out) + "\n    <!-- END flatdeps -->"
    new, n = re.subn(r"<!-- BEGIN flatdeps.*?<!-- END flatdeps -->", lambda m: block, text, flags=re.S)
    if n != 1:
        sys.exit("pom.xml needs one '<!-- BEGIN flatdeps -->...<!-- END flatdeps -->' block inside <dependencies>")
    open(pom_file, "w").write(new)
    for r in report:
        print(r)
    print(f"{len(out)} dependencies written to {pom_file}")
    if any(r.startswith("MISSING") for r in report):
        sys.exit(1)

if __name__ == "__main__":
    main()
