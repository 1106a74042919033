#!/usr/bin/env bash
# Starts the app the way a device does (see README): builds it, then runs stubs/run's driver, which
# reads steps from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
B=${BUILD_DIR:-target}
mvn -B -q -DskipTests -DbuildDir="$B" test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile="$B/classpath.txt" >&2
exec java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Xmx3g \
  -cp "$B/test-classes:$B/classes:$(cat "$B/classpath.txt")" com.dratenor.news.newsclub.driver.Driver
