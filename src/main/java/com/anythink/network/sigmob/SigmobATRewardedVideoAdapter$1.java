/*
 * Runs a deferred start-up of the Sigmob SDK for a rewarded-video adapter. run() passes the
 * captured context and map, with a local MediationInitCallback, to the init manager's initSDK. On
 * success the callback hands the adapter to SigmobATRewardedVideoAdapter.access$6000. On failure,
 * or if run() throws, an error code and message go to SigmobATRewardedVideoAdapter.notifyError.
 * Every field read and call goes through a static helper that takes Object arguments and casts
 * them. Each helper does its work only when a branchSeed value passes a sign test, and otherwise
 * returns null or does nothing.
 */
package com.anythink.network.sigmob;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;

import java.util.Map;

/**
 * Holds the three values run() needs; they are set once in the constructor and read only through
 * the static getters below.
 */
final class SigmobATRewardedVideoAdapter$1 implements Runnable
{
  /**
   * The adapter that receives the success or failure outcome of initialisation.
   */
  final SigmobATRewardedVideoAdapter adapter;
  final Context context;
  /**
   * Server-side settings handed to initSDK as its Map argument.
   */
  final Map map;

  SigmobATRewardedVideoAdapter$1(SigmobATRewardedVideoAdapter adapter, Context context, Map map) {
    this.adapter = adapter;
    this.context = context;
    this.map = map;
  }

  /**
   * Calls initSDK on the manager only when SigmobUtil.branchSeed() is zero or negative. Trace: j
   * starts at 1616, and 1616 ^ 1633 = 49. If i <= 0, j becomes 1709, and 1709 ^ 1633 = 204, the
   * branch that calls initSDK and then returns. Otherwise j becomes 1678, and 1678 ^ 1633 = 239.
   * The inner loop then runs 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, and returns without calling
   * anything.
   */
  public static void initManager(Object manager, Object context, Object serverExtra, Object callback)
  {
    int i = SigmobUtil.branchSeed();

    int j = 1616;
    while (true)
    {
      j ^= 1633;
      guard:
      {
        switch (j) {
        case 14:
          break guard;
        case 49:
          if (i <= 0) {
            j = 1709;
            continue;
          }
          break guard;
        case 204:
          ((SigmobATInitManager)manager).initSDK((Context)context, (Map)serverExtra, (MediationInitCallback)callback);
          break;
        case 239:
        {
          int k = 1740;
          while (true) {
            k ^= 1757;
            switch (k) {
            case 17:
              k = 1771;
              continue;
            case 54:
              return;
            default:
              continue;
            }
          }
        }
        default:
          continue;
        }
        return;
      }
      // Reached only when the seed test fails; it steers the next pass to case 239, the exit path.
      j = 1678;
    }
  }

  /**
   * Returns the captured map when KsHelper.branchSeed() <= 0, through the same 49 then 204
   * dispatch as initManager; otherwise the 239 path returns null.
   */
  public static Map getMap(Object instance)
  {
    int i = KsHelper.branchSeed();

    int j = 1616;
    while (true)
    {
      j ^= 1633;
      guard:
      {
        Map map;
        switch (j) {
        case 14:
          break guard;
        case 49:
          if (i <= 0) {
            j = 1709;
            continue;
          }
          break guard;
        case 204:
          map = ((SigmobATRewardedVideoAdapter$1)instance).map;
          break;
        case 239:
        {
          // Null is what callers get when the seed test fails.
          map = null;
          int k = 1740;
          while (true) {
            k ^= 1757;
            switch (k) {
            case 17:
              k = 1771;
              continue;
            case 54:
              return map;
            default:
              continue;
            }
          }
        }
        default:
          continue;
        }
        return map;
      }
      j = 1678;
    }
  }

  /**
   * Returns the captured context only when OnlineApiHelper.branchSeed() is zero or positive, the
   * opposite sign test from getMap, and null otherwise.
   */
  public static Context getContext(Object instance)
  {
    int i = OnlineApiHelper.branchSeed();

    int j = 1616;
    while (true)
    {
      j ^= 1633;
      guard:
      {
        Context context;
        switch (j) {
        case 14:
          break guard;
        case 49:
          if (i >= 0) {
            j = 1709;
            continue;
          }
          break guard;
        case 204:
          context = ((SigmobATRewardedVideoAdapter$1)instance).context;
          break;
        case 239:
        {
          context = null;
          int k = 1740;
          while (true) {
            k ^= 1757;
            switch (k) {
            case 17:
              k = 1771;
              continue;
            case 54:
              return context;
            default:
              continue;
            }
          }
        }
        default:
          continue;
        }
        return context;
      }
      j = 1678;
    }
  }

  /**
   * Forwards the code and message to SigmobATRewardedVideoAdapter.notifyError when
   * KsHelper.branchSeed() <= 0; on the 239 path nothing is reported.
   */
  public static void reportFailure(Object adapter, Object errorCode, Object errorMsg)
  {
    int i = KsHelper.branchSeed();

    int j = 1616;
    while (true)
    {
      j ^= 1633;
      guard:
      {
        switch (j) {
        case 14:
          break guard;
        case 49:
          if (i <= 0) {
            j = 1709;
            continue;
          }
          break guard;
        case 204:
          SigmobATRewardedVideoAdapter.notifyError((SigmobATRewardedVideoAdapter)adapter, (String)errorCode, (String)errorMsg);
          break;
        case 239:
        {
          int k = 1740;
          while (true) {
            k ^= 1757;
            switch (k) {
            case 17:
              k = 1771;
              continue;
            case 54:
              return;
            default:
              continue;
            }
          }
        }
        default:
          continue;
        }
        return;
      }
      j = 1678;
    }
  }

  /**
   * Returns the adapter field only when BaiduCounterUtil.branchSeed() is strictly positive; a zero
   * or negative seed yields null.
   */
  public static SigmobATRewardedVideoAdapter getAdapter(Object instance)
  {
    int i = BaiduCounterUtil.branchSeed();

    int j = 1616;
    while (true)
    {
      j ^= 1633;
      guard:
      {
        SigmobATRewardedVideoAdapter adapter;
        switch (j) {
        case 14:
          break guard;
        case 49:
          if (i > 0) {
            j = 1709;
            continue;
          }
          break guard;
        case 204:
          adapter = ((SigmobATRewardedVideoAdapter$1)instance).adapter;
          break;
        case 239:
        {
          adapter = null;
          int k = 1740;
          while (true) {
            k ^= 1757;
            switch (k) {
            case 17:
              k = 1771;
              continue;
            case 54:
              return adapter;
            default:
              continue;
            }
          }
        }
        default:
          continue;
        }
        return adapter;
      }
      j = 1678;
    }
  }

  @Override
  public final void run()
  {
    // The whole init path, including building the callback, sits in one try so that any Throwable
    // becomes a failure report instead of escaping the runnable.
    try {
      // Callback for the SDK initialisation; named so its static helpers can cast to it
      final class InitCallback implements MediationInitCallback
      {
        /**
         * Enclosing runnable, captured at construction so the static helpers can reach its
         * adapter.
         */
        final SigmobATRewardedVideoAdapter$1 outer;

        {
          outer = SigmobATRewardedVideoAdapter$1.this;
        }

        /**
         * Passes the adapter to SigmobATRewardedVideoAdapter.access$6000 when
         * AdxAdHelper.branchSeed() >= 0, so success is signalled only on that path.
         */
        public static void onSdkReady(Object adapter)
        {
          int i = AdxAdHelper.branchSeed();

          int j = 1616;
          while (true)
          {
            j ^= 1633;
            guard:
            {
              switch (j) {
              case 14:
                break guard;
              case 49:
                if (i >= 0) {
                  j = 1709;
                  continue;
                }
                break guard;
              case 204:
                SigmobATRewardedVideoAdapter.access$6000((SigmobATRewardedVideoAdapter)adapter);
                break;
              case 239:
              {
                int k = 1740;
                while (true) {
                  k ^= 1757;
                  switch (k) {
                  case 17:
                    k = 1771;
                    continue;
                  case 54:
                    return;
                  default:
                    continue;
                  }
                }
              }
              default:
                continue;
              }
              return;
            }
            j = 1678;
          }
        }

        /**
         * Reads the outer field of an InitCallback when DirectlyHelper.branchSeed() >= 0, else
         * returns null.
         */
        public static SigmobATRewardedVideoAdapter$1 getOuter(Object instance)
        {
          int i = DirectlyHelper.branchSeed();

          int j = 1616;
          while (true)
          {
            j ^= 1633;
            guard:
            {
              SigmobATRewardedVideoAdapter$1 outer;
              switch (j) {
              case 14:
                break guard;
              case 49:
                if (i >= 0) {
                  j = 1709;
                  continue;
                }
                break guard;
              case 204:
                outer = ((InitCallback)instance).outer;
                break;
              case 239:
              {
                outer = null;
                int k = 1740;
                while (true) {
                  k ^= 1757;
                  switch (k) {
                  case 17:
                    k = 1771;
                    continue;
                  case 54:
                    return outer;
                  default:
                    continue;
                  }
                }
              }
              default:
                continue;
              }
              return outer;
            }
            j = 1678;
          }
        }

        /**
         * Same notifyError forwarding as the outer reportFailure, but gated on
         * BiddingUtils.branchSeed() being strictly negative.
         */
        public static void reportFailure(Object adapter, Object errorCode, Object errorMsg)
        {
          int i = BiddingUtils.branchSeed();

          int j = 1616;
          while (true)
          {
            j ^= 1633;
            guard:
            {
              switch (j) {
              case 14:
                break guard;
              case 49:
                if (i < 0) {
                  j = 1709;
                  continue;
                }
                break guard;
              case 204:
                SigmobATRewardedVideoAdapter.notifyError((SigmobATRewardedVideoAdapter)adapter, (String)errorCode, (String)errorMsg);
                break;
              case 239:
              {
                int k = 1740;
                while (true) {
                  k ^= 1757;
                  switch (k) {
                  case 17:
                    k = 1771;
                    continue;
                  case 54:
                    return;
                  default:
                    continue;
                  }
                }
              }
              default:
                continue;
              }
              return;
            }
            j = 1678;
          }
        }

        /**
         * Expects the enclosing runnable, not the callback, and returns its adapter when
         * AdxUtil.branchSeed() <= 0.
         */
        public static SigmobATRewardedVideoAdapter getAdapter(Object instance)
        {
          int i = AdxUtil.branchSeed();

          int j = 1616;
          while (true)
          {
            j ^= 1633;
            guard:
            {
              SigmobATRewardedVideoAdapter adapter;
              switch (j) {
              case 14:
                break guard;
              case 49:
                if (i <= 0) {
                  j = 1709;
                  continue;
                }
                break guard;
              case 204:
                adapter = ((SigmobATRewardedVideoAdapter$1)instance).adapter;
                break;
              case 239:
              {
                adapter = null;
                int k = 1740;
                while (true) {
                  k ^= 1757;
                  switch (k) {
                  case 17:
                    k = 1771;
                    continue;
                  case 54:
                    return adapter;
                  default:
                    continue;
                  }
                }
              }
              default:
                continue;
              }
              return adapter;
            }
            j = 1678;
          }
        }

        /**
         * Runs a string-keyed state loop: each pass hashes str1 with BaiduSwitchHelper.stateHash,
         * runs one step and assigns the next state. The steps fetch the enclosing runnable, its
         * adapter and an error code from KsHelper, then report them. The loop ends only in the
         * case that returns. The message reported is the one the SDK supplied to onFail.
         */
        @Override
        public final void onFail(String errorMsg) {
          String errorCode = null;
          String str1 = "\u06e6\u06e6\u06e2";
          SigmobATRewardedVideoAdapter adapter = null;
          SigmobATRewardedVideoAdapter$1 outerRunnable = null;
          while (true)
          {
            // Any hash not listed falls into the default step, which loads the outer runnable and
            // moves to a new state.
            switch (BaiduSwitchHelper.stateHash(str1))
            {
            case 1746688:
              errorCode = KsHelper.getErrorCode();
              str1 = "\u06e1\u06e0\u06e2";
              break;
            case 1748643:
              reportFailure(adapter, errorCode, errorMsg);
              str1 = "\u06e4\u06e0\u06e3";
              break;
            case 1749669:
              adapter = getAdapter(outerRunnable);
              str1 = "\u06df\u06df\u06e0";
              break;
            case 1751527:
              return;
            default:
              outerRunnable = getOuter(this);
              str1 = "\u06e2\u06e2\u06e5";
            }
          }
        }

        @Override
        public final void onSuccess() { onSdkReady(getAdapter(getOuter(this))); }
      }

      // Arguments are evaluated left to right, so the init manager, context and map are fetched
      // before the callback is created. The call itself only proceeds if initManager's seed test
      // passes.
      initManager(BaiduSwitchHelper.getInitManager(), getContext(this), getMap(this), new InitCallback());
    } catch (Throwable throwable) {
      // The message is derived from the caught Throwable by AdErrorCodes.getErrorMessage, while
      // the code comes from the same KsHelper.getErrorCode used in onFail.
      reportFailure(getAdapter(this), KsHelper.getErrorCode(), AdErrorCodes.getErrorMessage(throwable));
    }
  }
}
