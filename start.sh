#!/usr/bin/env bash
# Starts the app under Robolectric with the backend stand-in in-process.
# Usage: ./start.sh [step ...]   each step is a visible text, a view id name, "back", ID=TEXT, "wait N" or "wechat CODE".
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
printf '%s\n' "$@" > target/start-taps.txt
mvn -q -B test -Dtest=AppStart -Dsurefire.useFile=false
