/*
 * Declares saving a GeneralImageStream and reading one back by its string key.
 */
package com.norvalia.tracknext.repository.imageStreamRepository;

import com.norvalia.tracknext.dataSource.domain.GeneralImageStream;

public interface ImageStreamRepository {
    boolean saveImageData(GeneralImageStream imageStream);
    GeneralImageStream getImageDataByKey(String key);
}
