package com.ixdenor.app.data
