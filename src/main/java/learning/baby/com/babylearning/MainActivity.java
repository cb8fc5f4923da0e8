package learning.baby.com.babylearning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen: one button for each topic screen, each bound in the layout to its handler.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void openCloth(View v)
    {
        startActivity(new Intent(this, cloth.class));
    }
    public void openEatingtime(View v)
    {
        startActivity(new Intent(this, eatingtime.class));
    }
    public void openFarmanimals(View v)
    {
        startActivity(new Intent(this, farmanimals.class));
    }
}
