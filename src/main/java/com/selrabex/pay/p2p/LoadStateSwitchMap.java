package com.selrabex.pay.p2p;
