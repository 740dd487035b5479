#!/bin/bash
# Starts the app as its host would, under Robolectric: builds if needed, starts the API stand-in on a
# free local port with the app's base URL pointed at it, opens LauncherActivity and prints each screen
# it reaches (screenshots in target/screens/) until it rests on the login screen.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
