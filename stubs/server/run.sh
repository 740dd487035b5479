#!/bin/bash
# Builds and runs the API stand-in alone: stubs/server/run.sh [--port N] (default: a free port).
set -euo pipefail
cd "$(dirname "$0")/../.."
JAR=$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
[ -f "$JAR" ] || mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:15-robolectric-14663667-2
mkdir -p target/apistub
javac -d target/apistub -cp "$JAR" stubs/server/java/apistub/*.java
exec java -cp "target/apistub:$JAR" apistub.ApiServer "$@"
