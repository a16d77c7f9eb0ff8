/*
 * Feeds a list of Passaro objects into a RecyclerView, one bird_cell per bird showing its picture
 * and name. RecyclerView calls onCreateViewHolder to inflate a cell, onBindViewHolder to fill a
 * cell for a position, and getItemCount to size the list. Binding also installs the tap that
 * starts PlayActivity with the bound bird.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.galteno.birdwhatchingcolombia.PlayActivity;
import com.galteno.birdwhatchingcolombia.R;
import com.galteno.birdwhatchingcolombia.entity.Passaro;

import java.util.ArrayList;

public class BirdAdapter extends RecyclerView.Adapter<BirdAdapter.BirdHolder> {
    /**
     * Held by reference, not copied, so later changes to the caller's list show up only after the
     * adapter is notified of them.
     */
    public ArrayList<Passaro> birds;

    public Activity activity;

    public BirdAdapter(ArrayList<Passaro> birds, Activity activity) {
        this.birds = birds;
        this.activity = activity;
    }

    /**
     * Looks up the image and name views once per cell, so rebinding a recycled cell skips
     * findViewById.
     */
    public static class BirdHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView name;

        public BirdHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageViewPassaro);
            name = view.findViewById(R.id.textViewPassaro);
        }
    }

    @Override
    public BirdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself; the
        // parent is still passed so the cell's layout params are resolved against it.
        return new BirdHolder(LayoutInflater.from(activity).inflate(R.layout.bird_cell, parent, false));
    }

    // A tap opens the play screen with the bird under the key PlayActivity reads.
    @Override
    public void onBindViewHolder(BirdHolder holder, int position) {
        final Passaro bird = birds.get(position);
        holder.image.setImageResource(bird.imageID);
        holder.name.setText(bird.nome);
        // A recycled cell gets a fresh listener on every bind, replacing the one that held its
        // previous bird.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PlayActivity.class);
                intent.putExtra(StringDecoder.decode(-9843118719403L), bird);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return birds.size();
    }
}
