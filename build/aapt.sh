#!/bin/sh
set -e
t=target
mkdir -p $t/gen
for a in $t/dependency/*.aar; do
	d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
	for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qqo $j -x 'META-INF/*' -d $t/classes; done
	[ -d $d/res ] || continue
	find $d/res -path '*/values*' -name '*.xml' | xargs -r sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g'
	find $d/res -name '*.xml' ! -path '*/values*' | xargs -r sed -i 's/="@id\//="@+id\//g'
	res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
	-S src/main/res $res -J $t/gen -F $t/resources.ap_ --custom-package com.jalvero.mffxk --extra-packages ${pk#:}
