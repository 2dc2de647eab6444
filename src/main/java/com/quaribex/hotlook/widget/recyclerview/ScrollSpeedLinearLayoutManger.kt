package com.quaribex.hotlook.widget.recyclerview
// SCRATCH-DO-NOT-COMMIT
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
class ScrollSpeedLinearLayoutManger(c: Context, l: Any?) : LinearLayoutManager(c)
