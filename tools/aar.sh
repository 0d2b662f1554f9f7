#!/usr/bin/env bash
# Android build steps that Maven cannot do by itself. Needs: bash, unzip, aapt (Debian 'aapt').
#
#   aar.sh classes <aar-list> <out-classes-dir>
#       unzip classes.jar and libs/*.jar of every AAR in <aar-list> (a ':'-separated file written by
#       maven-dependency-plugin:build-classpath -DincludeTypes=aar) into <out-classes-dir>, then
#       point support-library names at AndroidX (Jetify.java).
#
#   aar.sh link <aar-list> <manifest> <app-res-dir> <given-R.java:...> <framework-res.apk> <out-dir> [assets-dir] [more-R-packages:...]
#       unpack res/ + AndroidManifest.xml of every AAR, pin the ids of the given R.java files (those
#       whose names the app's res defines) with a generated public.xml, run aapt 1 over app res + all
#       AAR res (+ the app's assets), write
#         <out>/resources.ap_                 resource APK (for Robolectric)
#         <out>/r-src/**/R.java               R for every library package (NOT for the given R packages)
#         <out>/symbols/R.txt                 all symbols as linked
#         <out>/test-config/com/android/tools/test_config.properties
set -euo pipefail
for t in unzip perl aapt java; do
  command -v "$t" >/dev/null || { echo "aar.sh: '$t' not found (Debian: apt-get install -y aapt unzip)" >&2; exit 1; }
done

read_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^[[:space:]]*$/d'; }  # the file has no final newline

# unzip that treats "no file matched the pattern" (exit 11) as success
unzip_some() { local rc=0; unzip -q -o "$@" 2> >(grep -v "^caution: " >&2) || rc=$?; [ "$rc" -eq 0 ] || [ "$rc" -eq 11 ] || { echo "unzip $* failed: $rc" >&2; exit 1; }; }

# Rewrite aapt2-only syntax in an unpacked AAR's res/ into what aapt 1 reads (each rule: an error seen):
#   <id name="x"/>                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <macro name="m">v</macro>, @macro/m -> v inlined, macro dropped     ("Found tag macro where item is expected")
#   <attr name="android:x" format=".."/> -> format dropped              ("Attribute "android:x" has already been defined")
#   ="@id/x" outside values/            -> ="@+id/x"                     (forward id references: "No resource found")
#   <dimen name="d">30%</dimen>         -> <item type="dimen" format="fraction" ..> ("Fraction types not allowed")
# and, for AAR res only, against the framework given to -I (android-all 14: API 34; Debian's framework-res: 29):
#   res/<dir>-vNN with NN > framework API -> dropped                    ("No resource found ... @android:color/system_...")
#   android:x that the framework lacks (lStar, windowSplashScreen*): <item name="android:x">, <attr name="android:x"/>
#     and the XML attribute android:x="..." -> dropped                  ("No resource found ... attr 'android:...'")
sanitize_res() {
  perl - "$1" "$2" "$3" <<'PERL'
use strict; use warnings; use File::Find; use File::Path qw(remove_tree);
my ($res, $fwattrs, $fwapi) = @ARGV; my (@files, %macro, %known);
my $aar = $fwattrs ne '-';   # '-': the app's own res, where nothing is dropped (aapt reports it instead)
if ($aar) {
  opendir(my $dh, $res) or die; for my $d (readdir $dh) { remove_tree("$res/$d") if $d =~ /-v(\d+)(?:$|-)/ && $1 > $fwapi; } closedir $dh;
  open my $k, '<', $fwattrs or die; while (<$k>) { chomp; $known{$_} = 1; } close $k;
}
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
sub slurp { open my $h, '<', $_[0] or die "$_[0]: $!"; local $/; my $s = <$h>; close $h; $s }
for my $f (@files) { my $s = slurp($f); $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs; }
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
  for (1..5) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n"}ge; }
  $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]*$};
  $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  $s =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)}{$1$2}g;
  $s =~ s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  if ($aar) {
    $s =~ s{[ \t]*<item\s+name="android:(\w+)"[^>]*>.*?</item>[ \t]*\n?}{$known{$1} ? $& : ""}gse;
    $s =~ s{[ \t]*<attr\s+name="android:(\w+)"\s*/>[ \t]*\n?}{$known{$1} ? $& : ""}ge;
    $s =~ s{\s+android:(\w+)="[^"]*"}{$known{$1} ? $& : ""}ge;
  }
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w; }
}
PERL
}

cmd_classes() {
  local list=$1 out=$2 work
  work="$(dirname "$out")/aar-jars"
  rm -rf "$work"; mkdir -p "$work" "$out"
  local i=0 aar d j n=0
  while read -r aar; do
    i=$((i+1)); d="$work/$(printf %03d $i)-$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip_some "$aar" 'classes.jar' 'libs/*.jar' -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip_some "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$out"
      n=$((n+1))
    done
  done < <(read_list "$list")
  echo "aar.sh: merged $n jars from $i AARs into $out"
  java "$(dirname "$(readlink -f "$0")")/Jetify.java" "$out"
}

# Print "type name 0xXXXXXXXX" for every plain int field of the given R.java files (styleable skipped).
r_fields() {
  local f t line name val
  for f in "$@"; do
    t=""
    while IFS= read -r line; do
      if [[ $line =~ static\ final\ class\ ([A-Za-z_0-9]+) ]]; then t=${BASH_REMATCH[1]}; continue; fi
      [ "$t" = styleable ] && continue
      if [[ $line =~ static\ final\ int\ ([A-Za-z_0-9]+)\ *=\ *(0x[0-9a-fA-F]+|[0-9]+)\ *\; ]]; then
        name=${BASH_REMATCH[1]}; val=${BASH_REMATCH[2]}
        printf '%s %s 0x%08x\n' "$t" "$name" "$((val))"
      fi
    done < "$f"
  done
}

cmd_link() {
  local list=$1 manifest=$2 appres=$3 rjavas=$4 fw=$5 out=$6 assets=${7:-} more=${8:-}
  rm -rf "$out"; mkdir -p "$out/aars" "$out/pinned/values" "$out/r-src" "$out/symbols" "$out/test-config/com/android/tools"

  # 0. what the framework (-I) knows: its attr names and API level
  aapt dump resources "$fw" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$out/fw-attrs.txt"
  local fwapi
  fwapi=$(aapt dump badging "$fw" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'/\1/p" | head -1 || true)
  fwapi=${fwapi:-29}

  # 1. unpack res/ and AndroidManifest.xml of every AAR, in Maven's resolution order
  local i=0 aar d pkg
  local -a resargs=() pkgs=()
  while read -r aar; do
    i=$((i+1)); d="$out/aars/$(printf %03d $i)-$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip_some "$aar" 'AndroidManifest.xml' 'res/*' -d "$d"
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ]; then sanitize_res "$d/res" "$out/fw-attrs.txt" "$fwapi"; resargs+=(-S "$d/res"); fi
  done < <(read_list "$list")

  # 1b. aapt 1 rejects res/navigation ("invalid resource directory name"): stage a copy of the
  #     app's res without it (the syntax rewrites above apply, nothing is dropped), and turn each
  #     res/navigation/X.xml into xml/navigation_X.xml plus a values item navigation/X -> @xml/navigation_X
  #     (type name "navigation" kept, so R.navigation.X and @navigation/X resolve)
  mkdir -p "$out/app-res"
  local sub f n
  for sub in "$appres"/*; do
    case "$(basename "$sub")" in
      navigation) ;;
      navigation-*) echo "aar.sh: qualified navigation dirs not handled: $sub" >&2; exit 1 ;;
      *) cp -r "$sub" "$out/app-res/" ;;
    esac
  done
  sanitize_res "$out/app-res" - 999
  if [ -d "$appres/navigation" ]; then
    mkdir -p "$out/pinned/xml"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for f in "$appres"/navigation/*.xml; do
        n=$(basename "$f" .xml); cp "$f" "$out/pinned/xml/navigation_$n.xml"
        echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"
      done; echo '</resources>'; } > "$out/pinned/values/navigation.xml"
  fi

  if [ -d "$out/pinned/xml" ]; then sanitize_res "$out/pinned" - 999; fi

  # 2. public.xml + ids.xml from the given R.java files (their ids are the truth)
  local -a rfiles
  IFS=: read -r -a rfiles <<< "$rjavas"
  r_fields "${rfiles[@]}" | sort -u > "$out/fields.txt"
  local dup
  dup=$(awk '{print $1" "$2}' "$out/fields.txt" | uniq -d)
  if [ -n "$dup" ]; then echo "aar.sh: same name, different ids in the given R.java files: $dup" >&2; exit 1; fi
  # R field names have '.' turned into '_': map back to the real names declared in the app's values
  grep -rhoE 'name="[^"]*\.[^"]*"' "$appres"/values* 2>/dev/null | cut -d'"' -f2 | sort -u \
    | awk '{u=$0; gsub(/\./,"_",u); print u" "$0}' > "$out/dotted.txt" || true
  # aapt 1 aborts ("First type is not attr!") unless type 0x01 is attr or empty. If the given ids put
  # attr at type A != 0x01, link with attr and the type at 0x01 swapped (public.xml below), then
  # swap 0x01 <-> A back in resources.ap_, R.txt and the generated R.java (SwapTypeIds.java).
  # pin only what the app's res defines (ids always: ids.xml defines them); "type name" per line
  perl -e 'for my $d (glob("$ARGV[0]/*")) { my $b = $d; $b =~ s{.*/}{}; my $t = $b; $t =~ s/-.*//;
      for my $f (glob("$d/*")) { my $n = $f; $n =~ s{.*/}{};
        if ($t eq "values") { open my $h, "<", $f or die; local $/; my $x = <$h>;
          while ($x =~ m{<(string|color|dimen|style|attr|integer|bool|string-array|integer-array|array|plurals|item)\b([^>]*)>}g) {
            my ($tag, $a) = ($1, $2); next unless $a =~ /\bname="([^"]+)"/; my $nm = $1; next if $nm =~ /^android:/;
            my $ty = $tag =~ /array$/ ? "array" : $tag; if ($tag eq "item") { next unless $a =~ /\btype="([^"]+)"/; $ty = $1; }
            $nm =~ s/\./_/g; print "$ty $nm\n"; } }
        else { $n =~ s/\..*//; print "$t $n\n"; } } }' "$appres" | sort -u > "$out/defined.txt"
  [ -d "$appres/navigation" ] && for f in "$appres"/navigation/*.xml; do echo "navigation $(basename "$f" .xml)"; done >> "$out/defined.txt"
  mv "$out/fields.txt" "$out/given-fields.txt"
  awk 'FILENAME==ARGV[1] {d[$1" "$2]=1; next} $1=="id" || ($1" "$2) in d' "$out/defined.txt" "$out/given-fields.txt" > "$out/fields.txt"
  local swap_a
  swap_a=$(awk '$1=="attr" {print substr($3,5,2); exit}' "$out/fields.txt")
  if [ -z "$swap_a" ] || [ "$swap_a" = 01 ]; then swap_a=""; fi
  awk -v A="$swap_a" 'FILENAME==ARGV[1] {real[$1]=$2; next}
       BEGIN {print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"}
       {n=$2; if (n in real) n=real[n]; id=$3
        if (A != "") { t=substr(id,5,2); if (t=="01") id="0x7f" A substr(id,7); else if (t==A) id="0x7f01" substr(id,7) }
        printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, n, id}
       END {print "</resources>"}' "$out/dotted.txt" "$out/fields.txt" > "$out/pinned/values/public.xml"
  awk 'BEGIN {print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"}
       $1=="id" {printf "  <item type=\"id\" name=\"%s\"/>\n", $2}
       END {print "</resources>"}' "$out/fields.txt" > "$out/pinned/values/ids.xml"

  # 3. the given R packages get no generated R; every library package does
  local app_pkg extra p
  app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  local -a given_pkgs=()
  for p in "${rfiles[@]}"; do given_pkgs+=("$(sed -n 's/^package \([^;]*\);.*/\1/p' "$p" | head -1)"); done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -f <(printf '%s\n' "$app_pkg" "${given_pkgs[@]}") | paste -sd: -)${more:+:$more}

  # 4. link. The first -S wins over later ones; --auto-add-overlay adds what only a later one has.
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$manifest" \
    -S "$out/pinned" -S "$out/app-res" "${resargs[@]}" \
    -I "$fw" ${assets:+$([ -d "$assets" ] && echo "-A $assets")} \
    -J "$out/r-src" --extra-packages "$extra" \
    --output-text-symbols "$out/symbols" \
    -F "$out/resources.ap_"
  for p in "$app_pkg" "${given_pkgs[@]}"; do rm -f "$out/r-src/${p//.//}/R.java"; done
  if [ -n "$swap_a" ]; then
    java "$(dirname "$(readlink -f "$0")")/SwapTypeIds.java" 01 "$swap_a" "$out/resources.ap_" "$out/symbols/R.txt" "$out/r-src"
  fi

  # 5. every given id must be what aapt assigned (R.txt: "int <type> <name> 0x...")
  awk '$1=="int" && $2!="styleable" {print $2" "$3" "$4}' "$out/symbols/R.txt" | sort -u > "$out/symbols/linked.txt"
  local missing
  missing=$(comm -23 "$out/fields.txt" "$out/symbols/linked.txt" || true)
  if [ -n "$missing" ]; then echo "aar.sh: aapt did not keep these given ids:" >&2; echo "$missing" | head -20 >&2; exit 1; fi

  cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(readlink -f "$manifest")
android_resource_apk=$(readlink -f "$out/resources.ap_")
android_custom_package=$app_pkg
EOF
  echo "aar.sh: linked app res + $(( ${#resargs[@]} / 2 )) AAR res dirs, $(wc -l < "$out/fields.txt") pinned ids, $(printf '%s\n' "${extra//:/ }" | wc -w) library R packages"
}

case "${1:-}" in
  classes) shift; cmd_classes "$@" ;;
  link) shift; cmd_link "$@" ;;
  *) echo "usage: $0 classes|link ..." >&2; exit 2 ;;
esac
