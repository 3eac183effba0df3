#!/usr/bin/env python3
"""The Android build steps that Maven lacks; the antrun plugin runs it from the project root.

Unpacks every AAR that Maven copied to target/aar (jetifying those that use android.support) and
puts their classes into target/classes; merges the app's res/ with every AAR's res/ (the app
first, each resource and each attribute format defined once, as aapt v1 wants); compiles them with
Debian's aapt into R.java for every package and target/resources.ap_; writes Robolectric's
test_config.properties. Argument: jetifier-processor's class path.
"""
import glob
import os
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

T = "target"
JETIFY = ("core-0.9.6.0.aar", "library-1.4.2.aar", "arouter-api-1.5.2.aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(jetifier_cp):
    aars = sorted(glob.glob(f"{T}/aar/*.aar"))
    pairs = [[a, f"{T}/jetified/{os.path.basename(a)}"] for a in aars if os.path.basename(a) in JETIFY]
    subprocess.run(["java", "-cp", jetifier_cp, "build/Jetify.java"] + sum(pairs, []), check=True)
    jetified = dict(pairs)
    for aar in aars:
        out = aar[:-4]
        with zipfile.ZipFile(jetified.get(aar, aar)) as z:
            z.extractall(out)
        for jar in glob.glob(f"{out}/classes.jar") + glob.glob(f"{out}/libs/*.jar"):
            with zipfile.ZipFile(jar) as z:
                z.extractall(f"{T}/classes", [n for n in z.namelist() if not n.startswith("META-INF")])


def merge_values(src, dst, folder, seen, attrs):
    tree = ET.parse(src)
    root = tree.getroot()
    for e in list(root):
        name = e.get("name")
        if name is None:
            continue
        if e.tag == "attr":
            key = ("attr", name)
        else:
            key = (folder, e.get("type") if e.tag == "item" else e.tag, name)
        if key in seen:
            root.remove(e)
            continue
        seen.add(key)
        for a in [e] if e.tag == "attr" else e.iter("attr") if e.tag == "declare-styleable" else []:
            defines = a.get("format") is not None or len(a) > 0
            if defines and (a.get("name") in attrs or a.get("name").startswith("android:")):
                a.attrib.pop("format", None)
                for c in list(a):
                    a.remove(c)
            elif defines:
                attrs.add(a.get("name"))
    tree.write(dst, encoding="utf-8", xml_declaration=True)


def main(jetifier_cp):
    if not os.path.exists(f"{T}/aar/.unpacked"):
        unpack(jetifier_cp)
        open(f"{T}/aar/.unpacked", "w").close()
    merged = f"{T}/res"
    shutil.rmtree(merged, ignore_errors=True)
    seen, attrs, packages = set(), set(), []
    libs = sorted(d for d in glob.glob(f"{T}/aar/*") if os.path.isdir(d))
    for lib in libs:
        packages.append(ET.parse(f"{lib}/AndroidManifest.xml").getroot().get("package"))
    for res in ["src/main/res"] + [f"{lib}/res" for lib in libs]:
        prefix = os.path.basename(os.path.dirname(res))
        for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
            os.makedirs(f"{merged}/{folder}", exist_ok=True)
            for f in sorted(os.listdir(f"{res}/{folder}")):
                if folder.split("-")[0] == "values":
                    merge_values(f"{res}/{folder}/{f}", f"{merged}/{folder}/{prefix}_{f}", folder, seen, attrs)
                elif not os.path.exists(f"{merged}/{folder}/{f}"):
                    shutil.copy(f"{res}/{folder}/{f}", f"{merged}/{folder}/{f}")
    gen = f"{T}/generated-sources/r"
    os.makedirs(gen, exist_ok=True)
    subprocess.run(["aapt", "package", "-f", "-m", "-M", "src/main/AndroidManifest.xml", "-S", merged,
                    "-A", "src/main/assets", "-I", FRAMEWORK, "-J", gen,
                    "--extra-packages", ":".join(sorted(set(p for p in packages if p))),
                    "-F", f"{T}/resources.ap_"], check=True)
    config = f"{T}/test-classes/com/android/tools"
    os.makedirs(config, exist_ok=True)
    with open(f"{config}/test_config.properties", "w") as out:
        out.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                  f"android_merged_assets={os.path.abspath('src/main/assets')}\n"
                  f"android_resource_apk={os.path.abspath(T + '/resources.ap_')}\n"
                  "android_custom_package=com.talrotra.man\n")


if __name__ == "__main__":
    main(sys.argv[1])
