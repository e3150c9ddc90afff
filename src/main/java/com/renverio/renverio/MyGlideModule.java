package com.renverio.renverio;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import g.e.a.c_2;
import g.e.a.d.b.a.k_2;
import g.e.a.d.b.b.i_2;
import g.e.a.e_2;
import g.e.a.f.a_2;
import g.e.a.l_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import o.F;

public class MyGlideModule extends a_2 {
    @Override
    public void a(Context context, e_2 builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).a();

        builder.a(new i_2(calculator.c()));
        builder.a(new k_2(calculator.b()));
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(Context context, c_2 glide, l_2 registry) {
        registry.b(g.e.a.d.c.l_2.class, InputStream.class, new g.e.a.c.a.c_2.a_2(createOkHttpClient()));
    }

    public static F createOkHttpClient() {
        try {
            F.a_2 builder = new F.a_2();
            builder.a(60L, TimeUnit.SECONDS);
            builder.c(60L, TimeUnit.SECONDS);
            builder.d(60L, TimeUnit.SECONDS);
            return builder.a();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
