# Unzips each AAR and its classes.jar into target/classes, then makes the resource APK and R with aapt.
set -e
cd target
rm -rf gen x && mkdir -p gen x classes
res= pkgs=
for a in dependency/*.aar; do
  d=x/$(basename $a .aar)
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen
javac -nowarn -d classes $(find gen -name R.java)
