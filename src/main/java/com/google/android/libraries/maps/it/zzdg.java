/*
 * Keeps a stored log of quota events and reports it to the server one request at a time, then
 * passes the server's quota verdict to a listener. Adding an event appends it to the log held by
 * zze and calls zzb(). Unless a request is already in flight (zzf), zzb() dispatches a zzb request
 * whose type comes from the first logged event. That request writes only the logged events of its
 * type, remembers them, and turns the reply into a call to the per-type listener or the default
 * one. When the request completes, zzf is cleared; on success the sent events leave the log, and
 * the next request starts if events remain.
 */
package com.google.android.libraries.maps.it;

import com.google.android.libraries.maps.iq.zzl;
import com.google.android.libraries.maps.iq.zzp;
import com.google.android.libraries.maps.is.zzo;
import com.google.android.libraries.maps.lc.zza$zza;
import com.google.android.libraries.maps.lc.zza$zzb;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public class zzdg {
  public static final String zza_4 = "zzdg";

  /**
   * Default listener: does nothing unless quota is exceeded or blocked. It then logs the server's
   * message, or a fixed text when none came (blocked wins over exceeded), and calls zzg() on the
   * dispatcher.
   */
  public static class zza implements zzc {
    private static final String zza = "zza";
    private final zzo zzb;

    public zza(zzo requestDispatcher) {
      com.google.android.libraries.maps.iq.zzq.zzb(requestDispatcher, "drd");
      this.zzb = requestDispatcher;
    }

    @Override
    public final void zza(boolean quotaExceeded, boolean quotaBlocked, String quotaEvent,
        String quotaMessage) {
      if (zzl.zza(zza, 4)) {
        String.format("onQuotaResponse(%s,%s,%s,%s)", quotaExceeded, quotaBlocked, quotaEvent,
            quotaMessage);
      }
      if (!quotaExceeded && !quotaBlocked) {
        return;
      }
      if (quotaMessage != null) {
        zzl.zza(quotaMessage);
      } else if (quotaBlocked) {
        zzl.zza("This application has been blocked by the Google Maps SDK for Android. This might be because of an incorrectly registered key.");
      } else {
        zzl.zza("This application has exceeded its quota for the Google Maps SDK for Android.");
      }
      zzb.zzg();
    }
  }

  /**
   * One quota-report request for a single event type. zzc holds the events it actually wrote; it
   * is set while writing, cleared to null by both completion callbacks, and always accessed under
   * this object's lock.
   */
  public static final class zzb extends com.google.android.libraries.maps.is.zzg {
    private final zza$zza.zzb.zzb_2 zza_5;
    private final zzdg zzb_4;
    private zza$zza zzc;

    public zzb(zza$zza.zzb.zzb_2 requestEventType, zzdg parent, zzp protoUtils) {
      this.zza_5 = requestEventType;
      com.google.android.libraries.maps.iq.zzq.zzb(parent, "parent");
      this.zzb_4 = parent;
      com.google.android.libraries.maps.iq.zzq.zzb(protoUtils, "protoUtils");
      synchronized (this) {
        zzc = null;
      }
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof zzb)) {
        return false;
      }
      zzb quotaRequest = (zzb) other;
      // Equality and hashCode use the event type and the current sent-events snapshot, so the
      // result changes once the request is written and again after it completes.
      return com.google.android.libraries.maps.iq.zzn.zza(this.zza_5, quotaRequest.zza_5)
          && com.google.android.libraries.maps.iq.zzn.zza(zzh_3(), quotaRequest.zzh_3());
    }

    @Override
    public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.zza_5, zzh_3()});
    }

    @Override
    public final String toString() {
      com.google.android.libraries.maps.iq.zzad helper = com.google.android.libraries.maps.iq.zzad.zza(this);
      helper.zza("requestEventType", this.zza_5);
      helper.zza("requestQuotaEvents", zzh_3());
      return helper.toString();
    }

    public final synchronized void zza(zza$zza quotaEvents) {
      zzc = quotaEvents;
    }

    @Override
    public final void zzd() {
      super.zzd();
      // This completion path reports success, so the parent drops the sent events from its log;
      // zze() below reports failure, which leaves the log as it was.
      this.zzb_4.zza(zzh_3(), true);
      zza((zza$zza) null);
    }

    @Override
    public final void zze() {
      super.zze();
      this.zzb_4.zza(zzh_3(), false);
      zza((zza$zza) null);
    }

    public final synchronized zza$zza zzh_3() {
      return zzc;
    }

    @Override
    public final void zza(DataOutputStream out) throws IOException {
      zza$zza quotaEventLog = zzb_4.zza();
      zza$zza.zzb.zzb_2 eventType = zza_5;
      // With no stored log the snapshot becomes null and nothing is written.
      if (quotaEventLog == null) {
        quotaEventLog = null;
      } else {
        // Only the logged events of this request's type are sent.
        zza$zza.zza builder = (zza$zza.zza) zza$zza.zzc.zzg();
        for (int i = 0; i < quotaEventLog.zzb_4.size(); i++) {
          zza$zza.zzb quotaEvent = (zza$zza.zzb) quotaEventLog.zzb_4.get(i);
          // A type number the enum does not know counts as UNKNOWN_EVENT_TYPE, so such events are
          // sent only with a request of that type.
          zza$zza.zzb.zzb_2 type = zza$zza.zzb.zzb_2.zza(quotaEvent.zzb_4);
          if (type == null) {
            type = zza$zza.zzb.zzb_2.UNKNOWN_EVENT_TYPE;
          }
          if (type == eventType) {
            builder.zza(quotaEvent);
          }
        }
        quotaEventLog = (zza$zza) ((com.google.android.libraries.maps.kn.zzat) builder.zzm());
      }
      // The filtered snapshot is stored even when empty; reading later uses it to decide whether a
      // reply is expected.
      zza(quotaEventLog);
      if (quotaEventLog != null && quotaEventLog.zzb_4.size() != 0) {
        if (zzl.zza(zzdg.zza_4, 4)) {
          String.format("writeRequestData(%s,%s)", zza_5, quotaEventLog);
        }
        zzp.zza(out, quotaEventLog);
      }
    }

    @Override
    public final boolean zza(DataInputStream in) throws IOException {
      zza$zza quotaEvents = zzh_3();
      // A reply is parsed only if events were written, which keeps reading in step with
      // zza(DataOutputStream).
      if (quotaEvents != null && quotaEvents.zzb_4.size() != 0) {
        com.google.android.libraries.maps.kn.zzat defaultInstance = zza$zzb.zze;
        com.google.android.libraries.maps.kn.zzat.zzg parserMethod = com.google.android.libraries.maps.kn.zzat.zzg.GET_PARSER;
        zza$zzb quotaResponse = (zza$zzb) zzp.zza(
            (com.google.android.libraries.maps.kn.zzcp) defaultInstance.dynamicMethod(parserMethod, null, null), in);
        zza$zzb.zzb status = zza$zzb.zzb.zza(quotaResponse.zzb_4);
        // An unrecognized status number is treated as OK, which reports neither exceeded nor
        // blocked.
        if (status == null) {
          status = zza$zzb.zzb.OK;
        }
        // Bits 4 and 8 of the presence word mark whether the event string and the message were
        // set; absent fields become null, and a null message makes the default listener use its
        // fixed text.
        String quotaEvent2 = (quotaResponse.zza_5 & 4) != 0 ? quotaResponse.zzc_3 : null;
        String quotaText = (quotaResponse.zza_5 & 8) != 0 ? quotaResponse.zzd : null;
        if (zzl.zza(zzdg.zza_4, 4)) {
          String.format("readResponseData(%s,%s) => %s,%s,%s", zza_5, quotaEvents, status, quotaEvent2, quotaText);
        }
        // Ordinal 0 is OK, 1 reports a block, 2 an exceeded quota.
        switch (status.ordinal()) {
          case 0:
            zzb_4.zza(zza_5, false, false, quotaEvent2, quotaText);
            break;
          case 1:
            zzb_4.zza(zza_5, false, true, quotaEvent2, quotaText);
            break;
          case 2:
            zzb_4.zza(zza_5, true, false, quotaEvent2, quotaText);
            break;
          // Any other status is only logged, and no listener is called.
          default:
            if (zzl.zza(zzdg.zza_4, 6)) {
              String.format("readResponseData(%s,%s) => %s,%s,%s unknown quota response", zza_5, quotaEvents, status, quotaEvent2, quotaText);
              break;
            }
            break;
        }
      }
      // Returns true whenever reading did not throw, including when no reply was parsed.
      return true;
    }

    @Override
    public final int zzg() {
      return 147;
    }
  }

  /**
   * Receives a quota verdict: the exceeded and blocked flags plus the server's event string and
   * message, either of which may be null.
   */
  public interface zzc {
    void zza(boolean quotaExceeded, boolean quotaBlocked, String quotaEvent, String quotaMessage);
  }

  /**
   * Stored quota-event log; reading it may give null when nothing has been stored yet.
   */
  private final com.google.android.libraries.maps.iq.zzg<zza$zza> zze;
  private final zzo zzb_3;
  private final zzc zzc;
  /**
   * Listeners keyed by event type; a type with no entry goes to the default listener zzc.
   */
  private final HashMap<zza$zza.zzb.zzb_2, zzc> zzd;
  /**
   * True from dispatch until the request reports completion; guarded by this object's lock.
   */
  private boolean zzf;

  public zzdg(zzo requestDispatcher, zzc defaultListener,
      com.google.android.libraries.maps.iq.zzg<zza$zza> quotaEventLogStore) {
    com.google.android.libraries.maps.iq.zzq.zzb(requestDispatcher, "drd");
    this.zzb_3 = requestDispatcher;
    com.google.android.libraries.maps.iq.zzq.zzb(defaultListener, "defaultQuotaEventListener");
    this.zzc = defaultListener;
    com.google.android.libraries.maps.iq.zzq.zzb(quotaEventLogStore, "quotaEventLogFileStore");
    this.zze = quotaEventLogStore;
    synchronized (this) {
      this.zzf = false;
      this.zzd = new HashMap<>();
    }
  }

  /**
   * Registers a listener for one event type, replacing any earlier one for that type.
   */
  public final synchronized void zza(zza$zza.zzb.zzb_2 eventType, zzc listener) {
    zzd.put(eventType, listener);
  }

  /**
   * Starts at most one request at a time. Its type comes from the first logged event: a log of [X,
   * Y, X] yields a request for X that carries both X events. The check and the flag are set under
   * the lock, and the dispatch happens outside it.
   */
  public final void zzb() {
    zza$zza.zzb.zzb_2 eventType;
    synchronized (this) {
      if (zzf) {
        return;
      }
      zza$zza quotaEventLog = zza();
      if (quotaEventLog == null || quotaEventLog.zzb_4.size() == 0) {
        return;
      }
      eventType = zza$zza.zzb.zzb_2.zza(quotaEventLog.zzb_4.get(0).zzb_4);
      if (eventType == null) {
        eventType = zza$zza.zzb.zzb_2.UNKNOWN_EVENT_TYPE;
      }
      zzf = true;
    }
    zzb_3.zza(new zzb(eventType, this, zzp.zza));
  }

  public final synchronized zza$zza zza() {
    return zze.zza();
  }

  /**
   * Builds a one-field event with presence bit 1 and the type's number; a null type throws
   * NullPointerException before the log is touched.
   */
  public final void zza(zza$zza.zzb.zzb_2 eventType) {
    if (zzl.zza(zza_4, 4)) {
      String.format("addQuotaEvent(%s)", eventType);
    }
    zza$zza.zzb.zza eventBuilder = (zza$zza.zzb.zza) zza$zza.zzb.zzc.zzg();
    eventBuilder.zzi();
    zza$zza.zzb event = (zza$zza.zzb) eventBuilder.zzb_3;
    if (eventType == null) {
      throw new NullPointerException();
    }
    event.zza_5 |= 1;
    event.zzb_4 = eventType.getNumber();
    zza$zza.zzb quotaEvent = (zza$zza.zzb) ((com.google.android.libraries.maps.kn.zzat) eventBuilder.zzm());
    synchronized (this) {
      zza$zza quotaEventLog = zze.zza();
      zza$zza.zza builder;
      // The existing log is copied into a new builder and the event is appended at its end, so log
      // order is arrival order; with no log a new one is started.
      if (quotaEventLog != null) {
        com.google.android.libraries.maps.kn.zzat.zzb logBuilder = (com.google.android.libraries.maps.kn.zzat.zzb) quotaEventLog.dynamicMethod(
            com.google.android.libraries.maps.kn.zzat.zzg.NEW_BUILDER, null, null);
        logBuilder.zza(quotaEventLog);
        builder = (zza$zza.zza) logBuilder;
      } else {
        builder = (zza$zza.zza) zza$zza.zzc.zzg();
      }
      builder.zza(quotaEvent);
      zze.zza((zza$zza) ((com.google.android.libraries.maps.kn.zzat) builder.zzm()));
    }
    // Called outside the lock; it returns at once if a request is already in flight.
    zzb();
  }

  /**
   * Looks up the listener under the lock but calls it outside, so a listener can call back into
   * this object without the lock held.
   */
  public final void zza(zza$zza.zzb.zzb_2 eventType, boolean quotaExceeded, boolean quotaBlocked,
      String quotaEvent, String quotaMessage) {
    if (zzl.zza(zza_4, 4)) {
      String.format("onQuotaResponse(%s,%s,%s,%s,%s)", eventType, quotaExceeded, quotaBlocked, quotaEvent, quotaMessage);
    }
    zzc listener;
    synchronized (this) {
      listener = zzd.get(eventType);
    }
    if (listener != null) {
      listener.zza(quotaExceeded, quotaBlocked, quotaEvent, quotaMessage);
    } else {
      zzc.zza(quotaExceeded, quotaBlocked, quotaEvent, quotaMessage);
    }
  }

  /**
   * Called by a finished request with its sent-events snapshot. The in-flight flag is cleared
   * first, even on failure, but a failed request leaves the log unchanged and starts no new
   * request here.
   */
  public final void zza(zza$zza quotaRequestEvents, boolean success) {
    if (zzl.zza(zza_4, 4)) {
      String.format("onRequestComplete(%s,%s)", quotaRequestEvents, success);
    }
    boolean hasMore = false;
    synchronized (this) {
      zzf = false;
      if (!success) {
        return;
      }
      zza$zza quotaEventLog = zze.zza();
      if (quotaEventLog == null) {
        return;
      }
      zza$zza remaining;
      if (quotaEventLog != null && quotaEventLog.zzb_4.size() != 0 && quotaRequestEvents != null
          && quotaRequestEvents.zzb_4.size() != 0) {
        // Drop the logged events that were sent, in order, and keep the rest.
        zza$zza.zza builder = (zza$zza.zza) zza$zza.zzc.zzg();
        // Example: a log of [X1, Y1, X2] with sent [X1, X2] matches X1, keeps Y1 and matches X2,
        // leaving [Y1]. Once every sent event has matched, the loop stops and the rest of the log
        // is copied unchanged.
        int logIndex = 0;
        int sentIndex = 0;
        for (; logIndex < quotaEventLog.zzb_4.size() && sentIndex < quotaRequestEvents.zzb_4.size(); logIndex++) {
          if (com.google.android.libraries.maps.iq.zzn.zza((zza$zza.zzb) quotaEventLog.zzb_4.get(logIndex),
              (zza$zza.zzb) quotaRequestEvents.zzb_4.get(sentIndex))) {
            sentIndex++;
          } else {
            builder.zza(quotaEventLog.zzb_4.get(logIndex));
          }
        }
        for (; logIndex < quotaEventLog.zzb_4.size(); logIndex++) {
          builder.zza(quotaEventLog.zzb_4.get(logIndex));
        }
        remaining = (zza$zza) ((com.google.android.libraries.maps.kn.zzat) builder.zzm());
      } else {
        // With no sent events, or an empty log, the log is stored back unchanged.
        remaining = quotaEventLog;
      }
      zze.zza(remaining);
      if (remaining != null && remaining.zzb_4.size() > 0) {
        hasMore = true;
      }
      if (zzl.zza(zza_4, 4)) {
        String.format("onRequestComplete(%s,%s) :: %s => %s", quotaRequestEvents, success, quotaEventLog, remaining);
      }
    }
    // The next request starts outside the lock and takes its type from the first remaining event.
    if (hasMore) {
      zzb();
    }
  }
}
