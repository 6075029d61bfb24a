#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for, run by exec-maven-plugin.
#   main: unpacks the AARs that copy-dependencies put in target/aar, puts their classes in
#         target/classes, links the app's and their resources with aapt into target/app.ap_ and
#         makes the library R classes in target/generated-sources/r.
#   test: puts the test-only AARs' classes in target/test-classes, tells Robolectric where the
#         app is, and makes the game-server stand-in's key and the test JVM's trust store.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
case "$1" in
main)
    rm -rf $t/aar-unpacked $t/generated-sources/r
    mkdir -p $t/classes $t/generated-sources/r
    res=()
    packages=()
    for aar in $t/aar/compile/*.aar $t/aar/runtime/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aar-unpacked/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'META-INF/*'
        done
        if [ -d "$dir/res" ]; then
            # aapt 1 takes ids only as <item type="id">.
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' {} +
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
    aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
        --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J $t/generated-sources/r -F $t/app.ap_
    # The app's R and androidx.fragment's R are checked in.
    rm -rf $t/generated-sources/r/example $t/generated-sources/r/androidx/fragment
    ;;
test)
    mkdir -p $t/test-classes/com/android/tools $t/stub
    for aar in $t/aar/test/*.aar; do
        [ -e "$aar" ] || continue
        unzip -p "$aar" classes.jar > $t/stub/classes.jar
        unzip -qo $t/stub/classes.jar -d $t/test-classes -x 'META-INF/*'
    done
    rm -f $t/stub/classes.jar
    cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=io.github.seldera.cthulhufhtagn
PROPERTIES
    password=$2
    if [ ! -e $t/stub/truststore.p12 ]; then
        keytool -genkeypair -alias game-server -keyalg RSA -keysize 2048 -validity 3650 \
            -dname CN=game-server.example -ext SAN=dns:game-server.example \
            -storetype PKCS12 -keystore $t/stub/game-server.p12 -storepass "$password"
        keytool -exportcert -rfc -alias game-server -keystore $t/stub/game-server.p12 \
            -storepass "$password" -file $t/stub/game-server.crt
        keytool -importcert -noprompt -alias game-server -file $t/stub/game-server.crt \
            -storetype PKCS12 -keystore $t/stub/truststore.p12 -storepass "$password"
    fi
    ;;
esac
