set -e
m=~/.m2/repository
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
awk -F'[ =;]+' '/ class /{t=$(NF-1)} /int /{print "com.lorbelix.geography102512:" t "/" $(NF-2) " = " $(NF-1)}' src/main/java/com/lorbelix/geography102512/R.java > target/ids.txt
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
