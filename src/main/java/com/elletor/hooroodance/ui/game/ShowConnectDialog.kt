/*
 * Fills in connectDia's description text first, then shows that dialog.
 */
package com.elletor.hooroodance.ui.game

//展示请连接设备的dialog
fun DanceGameListNew.showConnectDialog() {
    connectDia.setConnectDesc()
    connectDia.show()
}
