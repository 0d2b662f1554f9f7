// Stand-in for leochuan CenterSnapHelper (ViewPagerLayoutManager library): snaps the nearest item to the centre.
package com.leochuan

import androidx.recyclerview.widget.LinearSnapHelper

open class CenterSnapHelper : LinearSnapHelper()
