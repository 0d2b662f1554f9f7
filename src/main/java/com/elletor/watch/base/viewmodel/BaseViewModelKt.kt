package com.elletor.watch.base.viewmodel
