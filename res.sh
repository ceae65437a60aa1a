# Adapted from ../shared/android-build/res.sh.
set -e
t=$PWD/target
rm -rf $t/aar; mkdir -p $t/aar $t/r
for a in $(grep -o "/.*aar$" $t/p); do unzip -qo $a -d $t/aar/${a##*/}; done
cd $t/aar
for j in */classes.jar */libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $t/classes; done
rm -rf */res/*-v3[1-9]*
sed -n 's#.*<macro name="\(.*\)">\(.*\)</macro>#s|@macro/\1\\b|\2|g#p' */res/values/values.xml > ../m.sed
grep -rl @macro . | xargs -r sed -i -f ../m.sed
sed -i '/android:lStar/d;/<macro/d;s/format="[^"]*" name="android:/name="android:/g;s#<id name=\("[^"]*"\)/>#<item name=\1 type="id"/>#;s#<dimen name=\("[^"]*"\)>\(.*%\)</dimen>#<item name=\1 type="dimen">\2</item>#' */res/values*/*.xml
sed -i 's#"@id/#"@+id/#g' */res/layout*/*.xml
P=$(for r in */res; do grep -o 'package="[^"]*' ${r%res}AndroidManifest.xml | cut -c10-; done | paste -sd:)
cd ../..
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_ -J $t/r -A src/main/assets -S src/main/res $(for r in $t/aar/*/res; do echo -S $r; done) --extra-packages $P
sed -i 's/ColorStateListItem_lStar = \([0-9]*\)/&,ColorStateListItem_android_lStar=\1/' $(find $t/r -name R.java)
javac -d $t/classes $(find $t/r -name R.java)
