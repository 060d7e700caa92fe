/* Stand-in for SmartRefreshLayout's classic header (served by no registry here), under its short name: a line of text. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b extends TextView {
    public b(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在刷新…");
    }
}
