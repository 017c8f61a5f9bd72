/*
 * Mutable builder whose loosely typed fields are filled either by the mode-1 constructor with
 * default collaborators or by setters, and then turned into an EventRecord by build. build
 * requires the event time, uptime and timezone offset to be set, and casts each field to the type
 * the record expects. The getters read the same fields as other types, so what a field holds
 * depends on which path set it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;

public final class EventBuilder {
   public Object eventName;
   public Serializable timezoneOffsetSeconds;
   public Object eventTimeMs;
   public Object eventUptimeMs;
   public Object extraInfo;
   public Serializable versionCode;
   public Object sessionInfo;
   public Object logInfo;
   public Object payload;

   /**
    * Only mode 1 fills fields; any other mode leaves all of them null.
    */
   public EventBuilder(int mode) {
      switch (mode) {
         case 1:
            this.eventTimeMs = new MenuCallbackHandler(10);
            this.timezoneOffsetSeconds = new ArrayList();
            this.versionCode = new ArrayList();
            // Reading the field triggers TimeZoneHolder's static initialization.
            TimeZone timeZone = TimeZoneHolder.timeZone;
            this.sessionInfo = new Observer();
            // The default SocketFactory is null-checked through getClass before it is stored in
            // payload.
            SocketFactory factory = SocketFactory.getDefault();
            factory.getClass();
            this.payload = factory;
            this.eventName = ClientDefaults.PRIMARY_LIST;
            this.logInfo = ClientDefaults.SECONDARY_LIST;
            this.extraInfo = SelectionState.EMPTY;
            return;
         default:
            return;
      }
   }

   public EventRecord build() {
      // Names of missing required fields are appended one by one, each with a leading space; with
      // only the uptime missing, the message ends in " eventUptimeMs".
      String missing = "";
      if ((Long)this.eventTimeMs == null) {
         missing = " eventTimeMs";
      }

      String withUptime = missing;
      if ((Long)this.eventUptimeMs == null) {
         withUptime = missing + " eventUptimeMs";
      }

      missing = withUptime;
      if ((Long)this.timezoneOffsetSeconds == null) {
         missing = withUptime + " timezoneOffsetSeconds";
      }

      // An empty string means all three required values are present; the other fields go into the
      // record as they are, even when null.
      if (missing.isEmpty()) {
         return new EventRecord((Long)this.eventTimeMs, (Integer)this.versionCode, (ComplianceData)this.sessionInfo, (Long)this.eventUptimeMs, (byte[])this.payload, (String)this.eventName, (Long)this.timezoneOffsetSeconds, (LogInfo)this.logInfo, (ExperimentIds)this.extraInfo);
      } else {
         // If Preconditions.fail returns instead of throwing, build yields null.
         Preconditions.fail("Missing required properties:".concat(missing));
         return null;
      }
   }

   /**
    * Each getter casts its field, so it works only while the field holds that type, as after mode
    * 1.
    */
   public SelectionState getExtraInfo() {
      return (SelectionState)this.extraInfo;
   }

   public UptimeSource getUptimeSource() {
      return (UptimeSource)this.eventUptimeMs;
   }

   public List getTags() {
      return (List)this.eventName;
   }

   public MenuCallbackHandler getTimestampSource() {
      return (MenuCallbackHandler)this.eventTimeMs;
   }

   public Observer getSessionInfo() {
      return (Observer)this.sessionInfo;
   }

   public ArrayList getCompressedList() {
      return (ArrayList)this.timezoneOffsetSeconds;
   }

   public ArrayList getDataList() {
      return (ArrayList)this.versionCode;
   }

   public List getLogList() {
      return (List)this.logInfo;
   }

   public SocketFactory getSocketFactory() {
      return (SocketFactory)this.payload;
   }

   public void setSessionInfo(ComplianceData sessionInfo) {
      this.sessionInfo = sessionInfo;
   }

   public void setUptimeSource(UptimeSource uptimeSource) {
      this.eventUptimeMs = uptimeSource;
   }

   public void setVersionCode(Integer versionCode) {
      this.versionCode = versionCode;
   }

   /**
    * Long setters box their value into Long, which build later casts back.
    */
   public void setEventTimeMs(long eventTimeMs) {
      this.eventTimeMs = eventTimeMs;
   }

   public void setEventUptimeMs(long eventUptimeMs) {
      this.eventUptimeMs = eventUptimeMs;
   }

   public void setExtraInfo(ExperimentIds extraInfo) {
      this.extraInfo = extraInfo;
   }

   public void setLogInfo(LogInfo logInfo) {
      this.logInfo = logInfo;
   }

   public void setPayload(byte[] payload) {
      this.payload = payload;
   }

   public void setEventName(String eventName) {
      this.eventName = eventName;
   }

   public void setTimezoneOffsetSeconds(long timezoneOffsetSeconds) {
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
   }
}
