#!/usr/bin/env bash
# Starts the app under Robolectric with the backend stand-in in-process.
# Usage: ./start.sh [tap ...]   each tap is a visible text, a view id name, or "back".
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
printf '%s\n' "$@" > target/start-taps.txt
mvn -q -B test -Dtest=AppStart -Dsurefire.useFile=false
