// Stand-in for the ByteDance DP content SDK: takes the option the user picked in a draw-feed quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int option);
}
