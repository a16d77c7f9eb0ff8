/*
 * One bird: display name, song name and picture drawable id. It is Serializable so it can travel
 * between activities as an Intent extra, and getSoundId turns the song name into a raw resource id
 * at run time.
 */
package com.galteno.birdwhatchingcolombia.entity;

import android.content.Context;

import java.io.Serializable;

public class Passaro implements Serializable {
    public String nome;

    // The name of the bird's song in res/raw.
    public String id;

    public int imageID;

    public Passaro(String nome, String id, int imageID) {
        this.nome = nome;
        this.id = id;
        this.imageID = imageID;
    }

    // 0 when res/raw holds no song of this name.
    public int getSoundId(Context context) {
        // For example, id tucan resolves to the raw resource named tucan.
        return context.getResources().getIdentifier(id, "raw", context.getPackageName());
    }
}
