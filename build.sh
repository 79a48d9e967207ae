#!/bin/bash
# One command: bash build.sh  (installs Debian aapt, framework-res and sqlite3 if missing, then
# fetch -> unpack AARs -> database asset + aapt -> kotlinc + javac -> Robolectric tests).
# Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v sqlite3 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res sqlite3
fi
mvn -B ${MVN_ARGS:-} clean test "$@"
