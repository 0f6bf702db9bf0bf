package com.norvalia.tracknext.service.locationService;

/**
 * Hilt component hook that fills NorvaLiaLocationService's injected fields.
 */
public interface NorvaLiaLocationService_GeneratedInjector {
  void injectNorvaLiaLocationService(NorvaLiaLocationService norvaLiaLocationService);
}
