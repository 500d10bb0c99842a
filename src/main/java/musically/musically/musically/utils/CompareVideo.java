package musically.musically.musically.utils;

import java.io.File;
import java.util.Comparator;

public class CompareVideo implements Comparator {

    public static final CompareVideo compareVideo = new CompareVideo();

    private CompareVideo() {

    }


    @Override
    public final int compare(Object obj, Object obj1) {

        long first = ((File) obj1).lastModified();
        long second = ((File) obj).lastModified();

        if(first < second)
            return -1;
        else if(first == second)
            return 0;
        else
            return 1;

    }

}
