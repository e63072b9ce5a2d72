/*
 * Wraps android.util.Log debug and error output behind the shared static flag debugEnabled, the
 * only state in the class. d and e each run an outer state loop in which the state string's
 * hashCode, XORed with constants, selects a case. One case calls Log, one returns, and one holds a
 * nested loop that reads debugEnabled to choose a branch string. The nested loop's cases then hand
 * a new state back to the outer loop.
 */
package com.mx.h5.util;

import android.util.Log;

public class LogUtil {

    /**
     * Never assigned in this class, so it holds the Java default false until other code sets it. d
     * and e read it on every call.
     */
    public static boolean debugEnabled;

    static {
        // The switch subject is a constant string, so every pass computes the same selector. The
        // loop exits only through the matching case's break, followed by the break after the
        // switch, and no field is set on the way.
        while (true) {
            switch ("\u06e7\u06da\u06e2\u06e5\u06ec\u06e8\u06d8\u06db\u06ec\u06d6\u06d8\u06da\u06eb\u06d7\u06eb\u06ec\u06df\u06d8\u06eb\u06e6\u06d8\u06e1\u06dc\u06d8\u06db\u06e0\u06db"
                    .hashCode() ^ 0x88 ^ 0xb4a67524) {
                case -680558685:
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    // Logs only depending on debugEnabled; control flow is driven by string hash states.
    public static void d(String TAG, String logText) {
        String state = "\u06e8\u06db\u06d6\u06d8\u06d8\u06e4\u06d6\u06e5\u06da\u06d8\u06d6\u06db\u06dc\u06d8\u06d9\u06d8\u06ec\u06da\u06e6\u06eb\u06e2\u06e1\u06e7\u06d8";
        // Labelled so the nested branch loop can replace the state and jump straight to the next
        // outer pass with continue outer.
        outer: while (true) {
            switch (state.hashCode() ^ 0x19 ^ 0xc5875de3) {
                case -1604677384:
                    {
                        // The nested loop has its own branch string and XOR constant. It leaves
                        // only by continue outer, so this case never falls through into the
                        // logging case below it.
                        String branch = "\u06e2\u06e8\u06d8\u06eb\u06e5\u06eb\u06d6\u06e6\u06d8\u06d9\u06e8\u06e6\u06d8\u06e5\u06e4\u06d7\u06e7\u06eb\u06e2";
                        while (true) {
                            switch (branch.hashCode() ^ 0x1c4f176f) {
                                case -627033697:
                                    // This is the only place d reads debugEnabled. The flag
                                    // chooses which branch string the next inner pass hashes, and
                                    // so which of the two outer states comes next.
                                    branch = debugEnabled ? "\u06db\u06e7\u06da\u06db\u06eb\u06e6\u06e8\u06e5\u06e5\u06e4\u06e5\u06e2\u06eb\u06e7\u06e2"
                                            : "\u06eb\u06e1\u06e4\u06d8\u06eb\u06e8\u06ec\u06e7\u06d8\u06d8\u06e5\u06d7\u06db\u06e1\u06e1\u06e2\u06eb\u06e4\u06e4\u06da\u06e8\u06d8";
                                    continue;
                                case 290131815:
                                    state = "\u06eb\u06e6\u06e1\u06d8\u06e8\u06d7\u06e5\u06d6\u06e1\u06e2\u06e4\u06e1\u06d9\u06d7\u06e1\u06e1\u06d8\u06e6\u06ec\u06e1\u06d8";
                                    continue outer;
                                case 605374154:
                                    branch = "\u06db\u06e6\u06e6\u06d8\u06db\u06eb\u06e5\u06d8\u06e6\u06e6\u06d8\u06e6\u06e8\u06dc\u06eb\u06da\u06d9";
                                    continue;
                                case 1772581525:
                                    // The same next state that the logging case sets after it
                                    // writes.
                                    state = "\u06e4\u06e6\u06e6\u06d8\u06e6\u06d9\u06d8\u06d8\u06e7\u06e6\u06d7\u06e8\u06d6\u06dc\u06ec\u06e7\u06e1\u06d8\u06df\u06e8\u06df\u06d9\u06e2\u06dc\u06dc\u06da\u06da\u06e2\u06e5\u06d9";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1466530403:
                    {
                        // Tag and text are passed through unchanged. Afterwards the state moves on
                        // instead of returning in this case.
                        Log.d(TAG, logText);
                        state = "\u06e4\u06e6\u06e6\u06d8\u06e6\u06d9\u06d8\u06d8\u06e7\u06e6\u06d7\u06e8\u06d6\u06dc\u06ec\u06e7\u06e1\u06d8\u06df\u06e8\u06df\u06d9\u06e2\u06dc\u06dc\u06da\u06da\u06e2\u06e5\u06d9";
                        continue;
                    }
                case -256819364:
                    return;
                case 1543437707:
                    state = "\u06e8\u06d6\u06da\u06db\u06d8\u06dc\u06d8\u06e2\u06d6\u06e1\u06e8\u06e5\u06dc\u06d8\u06da\u06e0\u06e0\u06e1\u06dc\u06d8\u06d8\u06e1\u06e0\u06df\u06db\u06ec\u06e1\u06d8\u06e8\u06dc\u06db";
                    continue;
                case 1771273193:
                    state = "\u06e7\u06da\u06e8\u06e6\u06d8\u06df\u06ec\u06dc\u06ec\u06d6\u06d7\u06d6\u06d8\u06ec\u06e6\u06d6\u06d8\u06d9\u06e4\u06df\u06e6\u06eb\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Logs only depending on debugEnabled; control flow is driven by string hash states.
    public static void e(String TAG, String logText) {
        String state = "\u06dc\u06ec\u06d7\u06e1\u06dc\u06da\u06e7\u06e8\u06db\u06da\u06ec\u06dc\u06e4\u06e1\u06da\u06e5\u06e1\u06e7\u06e6\u06ec\u06dc\u06d8\u06da\u06eb\u06d6\u06d8\u06dc\u06e8\u06e0";
        // Laid out like d, with its own starting string and XOR constants. Log.e is called in one
        // outer case, and the debugEnabled test sits in a nested loop that exits only by continue
        // outer.
        outer: while (true) {
            switch (state.hashCode() ^ 0x16 ^ 0xada9aba5) {
                case -1833370524:
                    {
                        // Tag and text are passed through unchanged.
                        Log.e(TAG, logText);
                        state = "\u06e5\u06e0\u06e6\u06d8\u06d8\u06e1\u06e8\u06d9\u06e1\u06e5\u06ec\u06dc\u06e7\u06e4\u06e1\u06e5\u06d7\u06d7\u06e1";
                        continue;
                    }
                case -1512015579:
                    state = "\u06e0\u06e1\u06dc\u06d8\u06e6\u06e4\u06e1\u06d9\u06d8\u06d8\u06e0\u06da\u06eb\u06da\u06e2\u06da";
                    continue;
                case -243092121:
                    {
                        String branch = "\u06da\u06db\u06da\u06d8\u06e7\u06eb\u06d9\u06e4\u06e4\u06d6\u06e2\u06d7\u06e5\u06e8\u06da\u06d7\u06dc\u06dc\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0x3cf46e7b) {
                                case -820600360:
                                    // This is the only place e reads debugEnabled, and it picks
                                    // which branch string the next inner pass hashes.
                                    branch = debugEnabled ? "\u06e6\u06df\u06df\u06e8\u06d7\u06e2\u06d8\u06e8\u06e7\u06d8\u06eb\u06e0\u06e5\u06e1\u06e4\u06d7"
                                            : "\u06e2\u06da\u06dc\u06d8\u06ec\u06da\u06e5\u06d8\u06d6\u06ec\u06e5\u06d8\u06e5\u06e5\u06df\u06e7\u06db\u06dc\u06d8\u06e4\u06e0\u06d7\u06eb\u06e2\u06e6\u06df\u06e7\u06da\u06dc\u06d6\u06e5";
                                    continue;
                                case 141703717:
                                    // The same next state that the Log.e case sets after writing.
                                    state = "\u06e5\u06e0\u06e6\u06d8\u06d8\u06e1\u06e8\u06d9\u06e1\u06e5\u06ec\u06dc\u06e7\u06e4\u06e1\u06e5\u06d7\u06d7\u06e1";
                                    continue outer;
                                case 289717358:
                                    state = "\u06dc\u06d8\u06ec\u06da\u06d8\u06e7\u06d8\u06e4\u06e6\u06e5\u06d8\u06d9\u06ec\u06dc\u06e4\u06e0\u06e6\u06d8\u06e1\u06ec\u06dc\u06d7\u06eb\u06d6\u06d8\u06e4\u06ec\u06e6\u06e1\u06eb\u06e5\u06d8";
                                    continue outer;
                                case 433716969:
                                    branch = "\u06eb\u06dc\u06da\u06da\u06d6\u06e0\u06e5\u06e1\u06e7\u06ec\u06e5\u06d8\u06e1\u06dc\u06d9\u06d6\u06ec\u06da";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 322398422:
                    return;
                case 331192442:
                    state = "\u06e2\u06d6\u06d7\u06e6\u06db\u06e2\u06d6\u06d6\u06ec\u06ec\u06e1\u06da\u06eb\u06ec\u06db\u06da\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

}
