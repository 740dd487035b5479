/*
 * Immutable value holder for app, OS and device data, with value-based equals, hashCode and
 * toString over those three fields. The constructor takes osData second and deviceData third,
 * unlike the field order, so callers must pass arguments in constructor order.
 */
package ir.tapsell.plus;

public final class StaticSessionData {
   public final AppData appData;
   public final DeviceData deviceData;
   public final OsData osData;

   public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
      this.appData = appData;
      this.osData = osData;
      this.deviceData = deviceData;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise all three fields are compared with equals, and a
      // null field in this object throws NullPointerException.
      boolean result = true;
      if(other != this) {
         if(other instanceof StaticSessionData) {
            StaticSessionData data = (StaticSessionData)other;
            if(!this.appData.equals(data.appData) || !this.osData.equals(data.osData) || !this.deviceData.equals(data.deviceData)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the three hash codes in the same order equals compares them, multiplying by
      // 1000003 with int overflow wrapping silently.
      return ((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StaticSessionData{appData=");
      builder.append(this.appData);
      builder.append(", osData=");
      builder.append(this.osData);
      builder.append(", deviceData=");
      builder.append(this.deviceData);
      builder.append("}");
      return builder.toString();
   }
}
