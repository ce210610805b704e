#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
for a in dep/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /' dep/*/res/values/values.xml
C=../node_modules/@capacitor/android/capacitor/src/main
aapt package -m -f --auto-add-overlay -M ../src/main/AndroidManifest.xml $(printf ' -S %s' $C/res dep/*/res) -I dep/android-all-*.jar -A ../src/main/assets -J . -F app.ap_ --custom-package com.getcapacitor.android --extra-packages $(grep -hoP 'package="\K[^"]*' dep/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp 'classes:dep/*' $(find $C/java . -name '*.java')
cd ..
mvn test
