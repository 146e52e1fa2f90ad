// Stand-in for vivo's push action callback: the state a push switch ended in (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
