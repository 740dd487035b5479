/*
 * Value object holding the package name, version name, build version, current process details and
 * a list of app process details. The device manufacturer is not stored; it is read from
 * Build.MANUFACTURER each time. equals, hashCode and toString all include it, but since every
 * instance reads the same static value, it never makes two instances differ.
 */
package ir.tapsell.plus;

import android.os.Build;

import java.util.ArrayList;

public final class A0 {

    public final String a;
    public final String b;
    public final String c;
    public final Zu d;
    public final ArrayList e;

    public A0(String packageName, String versionName, String appBuildVersion, Zu currentProcessDetails, ArrayList appProcessDetails) {
        String deviceManufacturer = Build.MANUFACTURER;
        // versionName, appBuildVersion and the manufacturer are each passed to vl.l with their
        // names; packageName is not.
        vl.l(versionName, "versionName");
        vl.l(appBuildVersion, "appBuildVersion");
        vl.l(deviceManufacturer, "deviceManufacturer");
        this.a = packageName;
        this.b = versionName;
        this.c = appBuildVersion;
        this.d = currentProcessDetails;
        this.e = appProcessDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof A0) {
                A0 other = (A0) o;
                String str = other.a;
                String str2 = this.a;
                String deviceManufacturer = Build.MANUFACTURER;
                // The manufacturer is compared with itself, so equality rests on the other five
                // fields.
                if (str2.equals(str) && vl.c(this.b, other.b) && vl.c(this.c, other.c) && vl.c(deviceManufacturer, deviceManufacturer) && this.d.equals(other.d) && this.e.equals(other.e)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines package name, version name, build version, manufacturer, current process and
        // process list in that order, with 31 as the multiplier at each step.
        return this.e.hashCode() + ((this.d.hashCode() + eh.c(eh.c(eh.c(this.a.hashCode() * 31, 31, this.b), 31, this.c), 31, Build.MANUFACTURER)) * 31);
    }

    @Override
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.a + ", versionName=" + this.b + ", appBuildVersion=" + this.c + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.d + ", appProcessDetails=" + this.e + ')';
    }
}
