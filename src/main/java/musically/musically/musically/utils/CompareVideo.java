/*
 * Singleton comparator that sorts files by last-modified time, newest first.
 */
package musically.musically.musically.utils;

import java.io.File;
import java.util.Comparator;

public class CompareVideo implements Comparator<File> {

    public static final CompareVideo compareVideo = new CompareVideo();

    private CompareVideo() {

    }


    @Override
    public final int compare(File file, File file1) {

        // The operands are swapped, so a file modified at 200 sorts before one at 100: 100 < 200
        // gives -1.
        long first = file1.lastModified();
        long second = file.lastModified();

        if(first < second)
            return -1;
        else if(first == second)
            return 0;
        else
            return 1;

    }

}
