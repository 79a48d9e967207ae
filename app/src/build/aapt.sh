#!/bin/bash
# generate-sources of app: the bundled database from its SQL script, then aapt v1 over the app res + every library AAR's res
#  -> target/generated-sources/aapt/**/R.java (eu.talvafen + every library package) and target/aapt/resources.ap_ (+assets)
set -euo pipefail
T=target
SRC=../src/main
LIBS=../android-libs/target/aars
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=eu.talvafen
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v sqlite3 >/dev/null || { echo "need: apt-get install -y sqlite3" >&2; exit 1; }
[ -d $LIBS ] || { echo "$LIBS missing: build from the parent pom (reactor)" >&2; exit 1; }
rm -rf $T/assets $T/res-app; mkdir -p $T/generated-sources/aapt $T/aapt $T/assets/database
sqlite3 $T/assets/database/app_v1.db < $SRC/sql/app_v1.sql
# aapt v1 rejects forward references "@id/x" (aapt2 accepts them)
cp -r $SRC/res $T/res-app
find $T/res-app -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

RES=(-S $T/res-app); PKGS=()
for d in $LIBS/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && RES+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M $SRC/AndroidManifest.xml "${RES[@]}" -A $T/assets \
  -I $FW -J $T/generated-sources/aapt --extra-packages "$EXTRA" \
  -F $T/aapt/resources.ap_
